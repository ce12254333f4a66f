/*
 * Turns a <page> root element into a BaseUINodePageDescription through a state machine kept in
 * _state. startChildElement moves from page state into javaClass, handlers, content, head or
 * templates state, and endChildElement moves back to the enclosing state. addCompletedChild routes
 * each finished child by the current state. The description is created lazily by
 * getPageDescription, and closing <javaClass>, registering an event, setting content or head, or
 * ending the page all create it. That is why <javaClass> and its properties must come first.
 */
package oracle.cabo.servlet.xml.parse;

import java.lang.reflect.Constructor;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.Vector;

import oracle.bali.share.Assert;
import oracle.bali.share.util.ClassLoaderUtils;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.ServletConstants;
import oracle.cabo.servlet.event.EventHandler;
import oracle.cabo.servlet.ui.BaseUINodePageDescription;
import oracle.cabo.servlet.ui.UIFactory;
import oracle.cabo.servlet.xml.BajaParseContext;
import oracle.cabo.share.xml.BaseNodeParser;
import oracle.cabo.share.xml.NodeParser;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.XMLUtils;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.composite.Template;
import oracle.cabo.ui.composite.TemplateUtils;

import org.xml.sax.Attributes;
import org.xml.sax.SAXParseException;

/**
 * Parser for PageDescription root elements.
 */
final class PageDescriptionParser  extends BaseNodeParser
  implements ServletConstants
{
  public PageDescriptionParser()
  {
  }

  @Override
  public void startElement(ParseContext pContext,
                           String       pNamespace,
                           String       pLocalName,
                           Attributes   pAtts) throws SAXParseException
  {
    // Check the root element; it should be page
    if (!"page".equals(pLocalName))
      logError(pContext, "Root element of UIX isn't <page>", null);

    // The expression language is set on the context before any child is parsed, so every attribute
    // below uses it.
    XMLUtils.setExpressionParser(pContext, pAtts.getValue("expressionLanguage"));
  }

  @Override
  public Object endElement(ParseContext pContext,
                           String       pNamespace,
                           String       pLocalName) throws SAXParseException
  {
    // Ending the page creates a default description even if no child caused one to be built.
    return getPageDescription(pContext);
  }


  @Override
  public NodeParser startChildElement(ParseContext pContext,
                                      String       pNamespace,
                                      String       pLocalName,
                                      Attributes   pAtts)
  {
    NodeParser reparser = null;
    // Controller elements are accepted under any of these three namespaces.
    boolean isBaja = ("http://xmlns.oracle.com/uix/controller".equals(pNamespace) ||
                      "http://bali.us.oracle.com/cabo/baja".equals(pNamespace) ||
                      "http://xmlns.oracle.com/cabo/baja".equals(pNamespace));

    switch (_state)
    {
    case _PAGE_STATE:
      if (isBaja)
      {
        if ("handlers".equals(pLocalName))
        {
          _state = _HANDLERS_STATE;
          reparser = this;
        }
        else if ("content".equals(pLocalName))
        {
          _state = _CONTENT_STATE;
          reparser = this;
        }
        else if ("head".equals(pLocalName))
        {
          _state = _HEAD_STATE;
          reparser = this;
        }
        else if ("javaClass".equals(pLocalName))
        {
          // A non-null description means an earlier child already created it, so a class name
          // given now could no longer apply.
          if (_description != null)
          {
            logWarning(pContext, "<javaClass> must be the first element of " +
              "<page>; ignoring.");
            reparser = BaseNodeParser.getIgnoreParser();
          }
          else
          {
            _state = _JAVA_CLASS_STATE;
            _className = getRequiredAttribute(pContext, pAtts, "name");
            reparser = this;
          }
        }
      }
      else
      {
        if ("http://xmlns.oracle.com/uix/ui".equals(pNamespace) &&
            "templates".equals(pLocalName))
        {
          // This only warns; the templates are still parsed and registered.
          if ((_root != null) || (_head != null))
          {
            logWarning(pContext,
                "<templates> must appear before both <content> and <head>");
          }
          _state = _TEMPLATES_STATE;
          reparser = this;
        }
      }
      break;
    case _JAVA_CLASS_STATE:
      if (isBaja && "property".equals(pLocalName))
      {
        // A missing name leaves _propertyName null, and endChildElement then drops the property.
        _propertyName = getRequiredAttribute(pContext, pAtts, "name");
        _propertyValue = null;
        _state = _PROPERTY_STATE;
        reparser = this;
      }
      break;
    case _HANDLERS_STATE:
      if (isBaja && "event".equals(pLocalName))
      {
        _eventName = getRequiredAttribute(pContext, pAtts, "name");
        _eventSource = pAtts.getValue("source");

        _state = _EVENT_STATE;
        _foundEventHandler = false;
        reparser = this;
      }
      break;
    case _EVENT_STATE:
      // A second handler inside the same <event> is ignored.
      if (_foundEventHandler)
      {
        logWarning(pContext, "Only one event handler may be used per <event> " +
                             "element;  please use <compound> for chaining " +
                             "together multiple handlers.");
        return getIgnoreParser();
      }
      else
      {
        // The handler's parser is looked up by EventHandler type, and the flag is set whether or
        // not a parser was found.
        reparser = pContext.getParser(EventHandler.class,
                                      pNamespace,
                                      pLocalName);

        _foundEventHandler = true;
      }
      break;

    case _CONTENT_STATE:
    case _HEAD_STATE:
      // Content and head use the same UINode parsers; they differ only in how addCompletedChild
      // stores the result.
      reparser = pContext.getParser(UINode.class, pNamespace, pLocalName);
      break;

    case _TEMPLATES_STATE:
      reparser = pContext.getParser(Template.class, pNamespace, pLocalName);
      break;
    }
    // Null for any child not matched in the current state.
    return reparser;
  }

  @Override
  public void endChildElement(ParseContext pContext,
                              String       pNamespace,
                              String       pLocalName) throws SAXParseException
  {
    switch (_state)
    {
    case _HANDLERS_STATE:
      _state = _PAGE_STATE;
      break;
    case _HEAD_STATE:
      {
        // _head is cleared before use, so a later <head> starts a new list.
        Vector head = _head;

        if (head != null)
        {
          _head = null;
          // The Vector is copied into an exact-size array for setHTMLHeadUINodes.
          UINode[] childArray = new UINode[head.size()];
          head.copyInto(childArray);
          getPageDescription(pContext).setHTMLHeadUINodes(childArray);
        }

        _state = _PAGE_STATE;
      }
      break;
    case _CONTENT_STATE:
      _state = _PAGE_STATE;
      break;
    case _JAVA_CLASS_STATE:
      {
        // Create the description now that all its properties are known
        getPageDescription(pContext);

        _state = _PAGE_STATE;
      }
      break;
    case _PROPERTY_STATE:

      // A property with no text or no name is dropped, and a value is trimmed, e.g. "  foo\n"
      // becomes "foo".
      if ((_propertyName != null) && (_propertyValue != null))
      {
        // The table is created lazily; null means no properties, and createPageDescription checks
        // for that.
        if (_properties == null)
          _properties = new Hashtable(11);

        _properties.put(_propertyName, _propertyValue.trim());
      }

      _state = _JAVA_CLASS_STATE;
      break;
    case _EVENT_STATE:
      _state = _HANDLERS_STATE;
      break;
    case _TEMPLATES_STATE:
      _state = _PAGE_STATE;
      break;
    }
  }

  @Override
  public void addCompletedChild(ParseContext pContext,
                                String       pNamespace,
                                String       pLocalName,
                                Object       pChild) throws SAXParseException
  {
    switch (_state)
    {
    case _EVENT_STATE:
      {
        // Every name is paired with every source: names "a b" with sources "x y" produce four
        // registrations.
        String[] names = XMLUtils.parseNameTokens(_eventName);

        if (names == null)
        {
          logWarning(pContext, "no event name specified");
          return;
        }

        String[] sources = XMLUtils.parseNameTokens(_eventSource);

        // A missing source becomes a single null entry, so each name is still registered once.
        if (sources == null)
          sources = _NO_EVENT_SOURCE;

        EventHandler handler = (EventHandler)pChild;

        for (int nameIndex = 0; nameIndex < names.length; nameIndex++)
          for (int srcIndex = 0; srcIndex < sources.length; srcIndex++)
            _registerEvent(pContext,
                           names[nameIndex],
                           sources[srcIndex],
                           handler);
      }
      break;
    case _CONTENT_STATE:
      getPageDescription(pContext).setRootUINode((UINode)pChild);
      break;
    case _HEAD_STATE:
      // Non-UINode results inside <head> are discarded.
      if (pChild instanceof UINode)
      {
        if (_head == null)
          _head = new Vector();

        _head.addElement(pChild);
      }
      break;
    case _TEMPLATES_STATE:
      // A template parser may produce either a single Template or an array of them.
      if (pChild instanceof Template)
        TemplateUtils.registerTemplate(pContext, (Template)pChild);
      else if (pChild instanceof Template[])
        TemplateUtils.registerTemplates(pContext, (Template[])pChild);
      break;
    }
  }

  @Override
  public void addText(ParseContext pContext,
                      char[]       pChars,
                      int          pStart,
                      int          pLength) throws SAXParseException
  {
    // If we're a property, accumulate text
    if (_state == _PROPERTY_STATE)
    {
      // The text is trimmed once the property ends
      String text = new String(pChars, pStart, pLength);
      // Text chunks are concatenated until the property closes.
      _propertyValue = (_propertyValue == null) ? text : _propertyValue + text;
    }
    else
      logWarning(pContext, "Ignoring text");
  }


  /**
   * Returns the BaseUINodePageDescription for this parser, creating
   * it on first use.
   */
  protected BaseUINodePageDescription getPageDescription(ParseContext pContext)
    throws SAXParseException
  {
    // The description is cached so every caller shares one instance.
    if (_description == null)
      _description = createPageDescription(pContext);

    return _description;
  }

  /**
   * Creates the BaseUINodePageDescription the user specified.
   */
  protected BaseUINodePageDescription createPageDescription(ParseContext pContext)
    throws SAXParseException
  {
    String className = _className;

    // Without <javaClass>, a UIFactory service from the context takes precedence over the default
    // class, and its result ignores any properties.
    if (className == null)
    {
      BajaContext context = BajaParseContext.getBajaContext(pContext);
      if (context != null)
      {
        UIFactory uiFactory = (UIFactory)context.getService(UIFactory.class,
                                                            null);
        if (uiFactory != null)
          return uiFactory.createUINodePageDescription();
      }

      className = _DEFAULT_PAGE_DESCRIPTION;
    }

    try
    {
      Class clazz = ClassLoaderUtils.loadClass(className);

      if (!BaseUINodePageDescription.class.isAssignableFrom(clazz))
        logError(pContext, "Class " + className + " is not a subclass " +
                 "of BaseUINodePageDescription", null);

      // Find a constructor that supports the properties
      Constructor[] constructors = clazz.getConstructors();

      for (int i = 0; i < constructors.length; i++)
      {
        Class[] parameters = constructors[i].getParameterTypes();

        // Only a public constructor taking exactly one Dictionary receives the properties; an
        // empty table is passed when none were given.
        if ((parameters.length == 1) && (parameters[0] == Dictionary.class))
        {
          Dictionary props = (_properties != null) ?
                             _properties :
                             new Hashtable(1);

          return (BaseUINodePageDescription)constructors[i].newInstance(props);
        }
      }

      // Properties are dropped with a warning when the class has no such constructor.
      if (_properties != null)
        logWarning(pContext, "Ignoring properties - class " + className +
                             " does not support them");

      // Use the "default constructor"!
      return (BaseUINodePageDescription)clazz.newInstance();
    }
    catch (Exception e)
    {
      // Any loading or instantiation failure is logged with its cause, and the method returns
      // null.
      logError(pContext, "Could not create " + className, e);
      Assert.assertion(false);
      return null;
    }
  }


  private void _registerEvent(ParseContext pContext,
                              String       pEventName,
                              String       pEventSource,
                              EventHandler pHandler) throws SAXParseException
  {
    BaseUINodePageDescription desc = getPageDescription(pContext);

    // A "*" event name registers for a source, or as the default handler.
    if ("*".equals(pEventName))
    {
      if (pEventSource != null)
        desc.registerEventHandlerForSource(pEventSource, pHandler);
      else
        desc.setDefaultEventHandler(pHandler);
    }
    // The name "null" stands for a null event name; a missing or "*"
    // source registers the handler for any source.
    else
    {
      if ("null".equals(pEventName))
        pEventName = null;

      // With a source of "*", e.g. name "submit", the handler is registered for that name from
      // every source.
      if ((pEventSource == null) || ("*".equals(pEventSource)))
        desc.registerEventHandler(pEventName, pHandler);
      else
        desc.registerEventHandler(pEventName, pEventSource, pHandler);
    }
  }

  /**
   * One null entry, so the source loop runs once when no source is given.
   */
  private static final String[] _NO_EVENT_SOURCE = { null };

  // Default implementation of BaseUINodePageDescription
  private static final String _DEFAULT_PAGE_DESCRIPTION =
    "oracle.cabo.servlet.ui.DefaultUINodePageDescription";

  /**
   * Null until getPageDescription first creates it; <javaClass> is honoured only while it is still
   * null.
   */
  private BaseUINodePageDescription _description;

  private UINode _root;
  /**
   * Head nodes collected until the <head> element closes.
   */
  private Vector _head;

  private String _eventName;
  private String _eventSource;
  private String _className;
  private String _propertyName;
  private String _propertyValue;

  private Dictionary _properties;

  /**
   * True once the current <event> has taken its handler.
   */
  private boolean _foundEventHandler;

  /**
   * Starts in page state; every child state returns here or to its parent state when it closes.
   */
  private int _state = _PAGE_STATE;

  private static final int _PAGE_STATE = 0;
  private static final int _JAVA_CLASS_STATE = 1;
  private static final int _HANDLERS_STATE = 2;
  private static final int _EVENT_STATE = 3;
  private static final int _CONTENT_STATE = 4;
  private static final int _HEAD_STATE = 5;
  private static final int _PROPERTY_STATE = 6;
  private static final int _TEMPLATES_STATE = 7;
}
