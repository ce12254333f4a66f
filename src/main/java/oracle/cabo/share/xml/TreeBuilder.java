package oracle.cabo.share.xml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.cabo.share.error.ErrorLog;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.AttributesImpl;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Builds an object from an XML document: a SAX parse hands each element
 * to a NodeParser. The root element goes to the parser that the parser
 * manager's factories give for its namespace and the expected class (or
 * to a parser passed in); each child element to the parser its parent
 * returns; a parser that returns itself handles that child's content too,
 * and is told <code>endChildElement</code> only for its direct children.
 * Attributes and unclaimed child elements of a namespace with a
 * ParserExtension go to that extension. Namespace aliases of the manager
 * are resolved first.
 */
public class TreeBuilder
{
  /**
   * Creates a builder without a manager, for parses given a root parser.
   */
  public TreeBuilder()
  {
    // Without a builder manager, the context's own manager is used. If the context has none
    // either, a root parser must be passed.
    this(null, null);
  }

  /**
   * Creates a builder whose root element must parse into an instance of
   * <code>rootClass</code>.
   */
  public TreeBuilder(ParserManager manager, Class rootClass)
  {
    _manager = manager;
    _rootClass = rootClass;
  }

  /**
   * Parses a document with a new context logging to <code>errorLog</code>.
   */
  public Object parse(
    XMLProvider provider,
    InputSource source,
    ErrorLog    errorLog) throws IOException, SAXException
  {
    return parse(provider, source, new ParseContextImpl(errorLog));
  }

  /**
   * Parses a document and returns the value of its root element.
   * @param provider the XML provider; if null, the context's or a
   *   DefaultXMLProvider
   * @param context a ParseContextImpl (or a subclass)
   */
  public Object parse(
    XMLProvider  provider,
    InputSource  source,
    ParseContext context) throws IOException, SAXException
  {
    return parse(provider, source, context, null);
  }

  /**
   * Parses a document whose root element goes to <code>rootParser</code>
   * (or, if null, to a parser from the manager).
   */
  public Object parse(
    XMLProvider  provider,
    InputSource  source,
    ParseContext context,
    NodeParser   rootParser) throws IOException, SAXException
  {
    // Any ParseContext that is not a ParseContextImpl fails here with a ClassCastException.
    ParseContextImpl impl = (ParseContextImpl) context;
    // These three are saved so that a parse run on a context already in use leaves that context as
    // it found it.
    ParserManager oldManager = impl.getParserManager();
    XMLProvider oldProvider = impl.getXMLProvider();
    Locator oldLocator = impl.getLocator();

    // The provider comes from the argument first, then from the context, and last from a new
    // DefaultXMLProvider.
    if (provider == null)
      provider = (oldProvider == null) ? new DefaultXMLProvider() : oldProvider;

    try
    {
      // A builder without a manager keeps the context's manager.
      if (_manager != null)
        impl.__setParserManager(_manager);
      impl.__setXMLProvider(provider);

      Handler handler = new Handler(impl, rootParser);
      XMLReader reader = provider.getXMLReader();
      reader.setContentHandler(handler);
      reader.setErrorHandler(handler);
      reader.parse(source);
      return handler.getResult();
    }
    finally
    {
      // Restored even when the parse throws, so the context keeps no locator of a finished
      // document.
      impl.__setParserManager(oldManager);
      impl.__setXMLProvider(oldProvider);
      impl.__setLocator(oldLocator);
    }
  }

  // One open element
  private static final class Frame
  {
    public NodeParser parser;      // null: the element is skipped
    public boolean    inline;      // the parent's parser handles it
    public String     extensionNS; // the value belongs to this extension
    public Hashtable  extensions;  // namespace -> Dictionary of extension data
  }

  private final class Handler extends DefaultHandler
  {
    public Handler(ParseContextImpl context, NodeParser rootParser)
    {
      _context = context;
      _rootParser = rootParser;
    }

    public Object getResult()
    {
      return _result;
    }

    @Override
    public void setDocumentLocator(Locator locator)
    {
      _context.__setLocator(locator);
    }

    @Override
    public void startPrefixMapping(String prefix, String uri)
    {
      // SAX reports the prefix mappings of an element before its startElement. The context is
      // therefore pushed here once, and _pushed keeps startElement from pushing it again.
      if (!_pushed)
      {
        _context.__getNamespaces().pushContext();
        _pushed = true;
      }

      _context.__getNamespaces().declarePrefix(prefix, uri);
    }

    @Override
    public void startElement(
      String     uri,
      String     localName,
      String     qName,
      Attributes attrs) throws SAXException
    {
      // Each element pushes exactly one namespace context, matched by the pop in endElement.
      if (!_pushed)
        _context.__getNamespaces().pushContext();
      _pushed = false;

      try
      {
        // Text before a tag belongs to the enclosing element's parser, so it is flushed before a
        // frame is pushed or popped.
        _flushText();
        _startElement(_resolve(uri), localName, attrs);
      }
      catch (RuntimeException e)
      {
        // Runtime exceptions from parsers and extensions become SAXParseExceptions that carry the
        // document position.
        throw _wrap(e);
      }
    }

    @Override
    public void endElement(String uri, String localName, String qName)
      throws SAXException
    {
      try
      {
        _flushText();
        _endElement(_resolve(uri), localName);
      }
      catch (RuntimeException e)
      {
        throw _wrap(e);
      }

      // Popped only after the element's parser has ended, so the element's own prefixes stay in
      // scope during its endElement.
      _context.__getNamespaces().popContext();
    }

    @Override
    public void characters(char[] ch, int start, int length)
    {
      // Text outside the root element and inside skipped elements is dropped.
      if (!_frames.isEmpty() && (_top().parser != null))
        _text.append(ch, start, length);
    }

    @Override
    public void ignorableWhitespace(char[] ch, int start, int length)
    {
      // Whitespace goes into the same buffer. _flushText decides on the whole run whether it is
      // text or whitespace.
      characters(ch, start, length);
    }

    @Override
    public void warning(SAXParseException e)
    {
      ParseErrorUtils.log(_context, null, e, ParseErrorUtils.__WARNING_LEVEL);
    }

    @Override
    public void error(SAXParseException e)
    {
      ParseErrorUtils.log(_context, null, e, ParseErrorUtils.__ERROR_LEVEL);
    }

    @Override
    public void fatalError(SAXParseException e) throws SAXException
    {
      // Logged with its position like the others, then ends the parse
      ParseErrorUtils.log(_context, null, e, ParseErrorUtils.__ERROR_LEVEL);
      // Rethrowing stops the reader.
      throw e;
    }

    private void _startElement(String ns, String localName, Attributes attrs)
      throws SAXException
    {
      Frame frame = new Frame();
      // The parent must be read before the new frame is pushed.
      Frame parent = _frames.isEmpty() ? null : _top();
      // Skipped elements get a frame too, so each endElement pops the frame of its own element.
      _frames.add(frame);

      if (parent == null)
      {
        frame.parser = (_rootParser != null)
          ? _rootParser : _context.getParser(_rootClass, ns, localName);
        // A root element without a parser ends the parse.
        if (frame.parser == null)
          throw new SAXParseException("No parser for root element " +
                                      localName + " in namespace " + ns,
                                      _context.getLocator());
      }
      else if (parent.parser == null)
        return;
      else
      {
        // The parent decides first. The extension of the child's namespace is asked only if the
        // parent returns null.
        frame.parser = parent.parser.startChildElement(_context, ns,
                                                       localName, attrs);
        if (frame.parser == null)
        {
          ParserExtension extension = _getExtension(ns);
          if (extension != null)
          {
            frame.parser = extension.startExtensionElement(_context, ns,
                                                           localName, attrs);
            // Set even when the extension gives no parser. The element's value then goes into the
            // parent's extension data, not to addCompletedChild.
            frame.extensionNS = ns;
          }
        }

        // An inline child gets no startElement. At its end it also gets no endElement or
        // addCompletedChild, only endChildElement.
        if (frame.parser == parent.parser)
        {
          frame.inline = true;
          return;
        }
      }

      // startElement sees the attributes with those of extension namespaces already removed.
      if (frame.parser != null)
        frame.parser.startElement(_context, ns, localName,
                                  _extractExtensions(frame, ns, localName, attrs));
    }

    private void _endElement(String ns, String localName)
      throws SAXException
    {
      Frame frame = (Frame) _frames.remove(_frames.size() - 1);
      Frame parent = _frames.isEmpty() ? null : _top();

      // Skipped and inline elements produce no value.
      if ((frame.parser != null) && !frame.inline)
      {
        Object value = frame.parser.endElement(_context, ns, localName);
        if (frame.extensions != null)
        {
          // Each extension with data may replace the value in turn. Hashtable keys have no defined
          // order, so with several extensions the call order is not fixed.
          Enumeration namespaces = frame.extensions.keys();
          while (namespaces.hasMoreElements())
          {
            String extensionNS = (String) namespaces.nextElement();
            ParserExtension extension = _getExtension(extensionNS);
            if (extension != null)
              value = extension.elementEnded(
                        _context, ns, localName, value,
                        (Dictionary) frame.extensions.get(extensionNS));
          }
        }

        // The root element's value is the result of the parse.
        if (parent == null)
          _result = value;
        else if (frame.extensionNS != null)
        {
          // A null value from an extension element is not stored.
          if (value != null)
            _getExtensionData(parent, frame.extensionNS).put(localName, value);
        }
        else
          parent.parser.addCompletedChild(_context, ns, localName, value);
      }

      // The direct children of a parser's own element end there, and so do the
      // elements that the parser handles inline
      if ((parent != null) && (parent.parser != null) && (frame.inline || !parent.inline))
        parent.parser.endChildElement(_context, ns, localName);
    }

    // Moves the attributes of namespaces with extensions into the frame
    private Attributes _extractExtensions(
      Frame      frame,
      String     ns,
      String     localName,
      Attributes attrs) throws SAXParseException
    {
      AttributesImpl others = null;
      for (int i = 0; i < attrs.getLength(); i++)
      {
        // A null URI becomes the empty string, so attributes without a namespace are never moved.
        String attrNS = _resolve(attrs.getURI(i));
        if ((attrNS.length() == 0) || (_getExtension(attrNS) == null))
          continue;

        // The copy is made only when an attribute is moved. Otherwise the parser gets the reader's
        // own attributes.
        if (others == null)
          others = new AttributesImpl(attrs);
        // Indices shift in the copy as attributes are removed, so each attribute is found by URI
        // and name rather than by i.
        others.removeAttribute(others.getIndex(attrs.getURI(i),
                                               attrs.getLocalName(i)));
        _getExtensionData(frame, attrNS).put(attrs.getLocalName(i),
                                             attrs.getValue(i));
      }

      // Each extension is called once, after all of its attributes are gathered and before the
      // element's parser starts.
      if (frame.extensions != null)
      {
        Enumeration namespaces = frame.extensions.keys();
        while (namespaces.hasMoreElements())
        {
          String extensionNS = (String) namespaces.nextElement();
          // Not null: at this point only namespaces with an extension have data in the frame.
          _getExtension(extensionNS).elementStarted(
            _context, ns, localName,
            (Dictionary) frame.extensions.get(extensionNS));
        }
      }

      return (others == null) ? attrs : others;
    }

    private Dictionary _getExtensionData(Frame frame, String ns)
    {
      if (frame.extensions == null)
        frame.extensions = new Hashtable(3);

      Dictionary data = (Dictionary) frame.extensions.get(ns);
      if (data == null)
      {
        data = new Hashtable(5);
        frame.extensions.put(ns, data);
      }

      return data;
    }

    /**
     * A parser receives each run of text between tags in one call, although SAX may split it over
     * several characters calls.
     */
    private void _flushText() throws SAXParseException
    {
      int length = _text.length();
      if (length == 0)
        return;

      char[] chars = new char[length];
      _text.getChars(0, length, chars, 0);
      _text.setLength(0);

      // Never null: text is buffered only while the top frame has a parser, and it is flushed
      // before any frame changes.
      NodeParser parser = _top().parser;
      // Only a run made entirely of whitespace goes to addWhitespace. For example, " x " goes to
      // addText whole.
      if (_isWhitespace(chars))
        parser.addWhitespace(_context, chars, 0, length);
      else
        parser.addText(_context, chars, 0, length);
    }

    private ParserExtension _getExtension(String ns)
    {
      ParserManager manager = _context.getParserManager();
      return (manager == null) ? null : manager.getExtension(ns);
    }

    private String _resolve(String ns)
    {
      ParserManager manager = _context.getParserManager();
      // A missing namespace is the empty string.
      if (ns == null)
        return "";
      return (manager == null) ? ns : manager.__resolveNamespace(ns);
    }

    private Frame _top()
    {
      return (Frame) _frames.get(_frames.size() - 1);
    }

    private SAXParseException _wrap(RuntimeException e)
    {
      // String.valueOf turns a null message into "null" instead of failing.
      return new SAXParseException(String.valueOf(e.getMessage()),
                                   _context.getLocator(), e);
    }

    private final ParseContextImpl _context;
    private final NodeParser       _rootParser;
    private final ArrayList        _frames = new ArrayList();
    private final StringBuffer     _text = new StringBuffer();
    /**
     * True between a startPrefixMapping and the next startElement.
     */
    private boolean                _pushed;
    private Object                 _result;
  }

  private static boolean _isWhitespace(char[] chars)
  {
    for (int i = 0; i < chars.length; i++)
    {
      // This uses Java's definition of whitespace, which covers more characters than XML's four
      // whitespace characters.
      if (!Character.isWhitespace(chars[i]))
        return false;
    }

    return true;
  }

  private final ParserManager _manager;
  private final Class         _rootClass;
}
