package oracle.cabo.ui.io;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.share.util.CaboHttpUtils;

/**
 * OutputMethod implementation for XML
 * 
 */
public class XMLOutputMethod implements OutputMethod, CloneWithPrintWriter
{
  /**
   * Creates an XMLOutputMethod
   * @param out
   */
  public XMLOutputMethod(PrintWriter out)
  {
    _out = out;
  }

  /**
   * Creates an XMLOutputMethod
   * @param out
   * @param encoding
   */
  public XMLOutputMethod(
    PrintWriter out,
    String      encoding
    ) throws UnsupportedEncodingException
  {
    _out      = out;
    _encoding = encoding;
    // The writer and encoding are stored before validation, so a rejected encoding still throws
    // from the constructor and no instance escapes.
    CaboHttpUtils.validateEncoding(encoding);
  }

  /**
   * @see CloneWithPrintWriter#supportsCloneWithPrintWriter
   */
  public boolean supportsCloneWithPrintWriter()
  {
    return true;
  }

  /**
   * @see CloneWithPrintWriter#cloneWithPrintWriter
   */
  public OutputMethod cloneWithPrintWriter(PrintWriter out)
  {
    try
    {
      // The clone keeps this encoding but starts with no open tag or attribute, whatever state
      // this instance is in.
      return new XMLOutputMethod(out, getEncoding());
    }
    catch (UnsupportedEncodingException e)
    {
      // The encoding was already validated when this instance was built, so reaching this branch
      // means that state no longer holds.
      throw new IllegalStateException();
    }
  }

  public String getContentType()
  {
    return "text/xml";
  }

  /**
   * Returns the encoding used for the page.
   */
  public String getEncoding()
  {
    return _encoding;
  }

  public void startDocument() throws IOException
  {
    _out.print("<?xml version=\"1.0\"");
    // With no encoding given, the declaration is written without an encoding pseudo-attribute.
    if (_encoding != null)
    {
      _out.print(" encoding=\"");
      _out.print(_encoding);
      _out.print("\"");
    }
    _out.println("?>");
  }

  public void endDocument() throws IOException
  {
    _out.flush();
  }

  public void flush() throws IOException
  {
  }

  public void writeComment(String string) throws IOException
  {
    // A comment is content, so any start tag still open must be closed first or the comment would
    // land inside the tag.
    _closeStartIfNecessary();
    _out.write("<!-- ");
    _out.write(string);
    _out.write(" -->");
  }

  /**
   * Writes out the specified text.  If the text has any
   * characters that would need escaping (like less than
   * sign and ampersand), this method will write out the
   * escaped equivalents.
   */
  public void writeText(String string) throws IOException
  {
    writeText(string.toCharArray(), 0, string.length());
  }

  /**
   * Writes out the specified text.  If the text has any
   * characters that would need escaping (like less than
   * sign and ampersand), this method will write out the
   * escaped equivalents.
   */
  public void writeText(char[] buffer, int offset, int length) throws IOException
  {
    _closeStartIfNecessary();
    XMLEscapes.writeText(_out, buffer, offset, length);
  }

  //
  // OVERRIDE of OutputMethod.writeText(Object);
  //
  public void writeText(Object value) throws IOException
  {
    if (value != null)
    {
      _closeStartIfNecessary();
      _writeValue(value.getClass(), value, false);
    }
  }

  //
  // OVERRIDE of OutputMethod.writeText(char);
  //
  public void writeText(char c) throws IOException
  {
    // The shared one-element buffer makes this method non-reentrant, so one instance must not be
    // used from several threads at once.
    _charHolder[0] = c;
    writeText(_charHolder, 0, 1);
  }

  /**
   * Writes out the specified text exactly as it was
   * provided.  This text will not have any escaping
   * performed.
   */
  public void writeRawText(String string) throws IOException
  {
    _closeStartIfNecessary();
    _out.write(string);
  }

  /**
   * Writes out the specified text exactly as it was
   * provided.  This text will not have any escaping
   * performed.
   */
  public void writeRawText(char[] buffer, int offset, int length) throws IOException
  {
    _closeStartIfNecessary();
    _out.write(buffer, offset, length);
  }

  //
  // OVERRIDE of OutputMethod.writeRawText(char);
  //
  public void writeRawText(char c) throws IOException
  {
    _closeStartIfNecessary();
    _out.write(c);
  }

  public void startElement(
    String name
    )
  {
    _closeStartIfNecessary();
    PrintWriter out = _out;

    // Start a new element; the start tag is left open so that
    // attributes can still be added
    out.write('<');
    out.write(name);
    _closeStart = true;
  }

  public void endElement(
    String name
    )
  {
    // Unlike other writers, this method does not call _closeStartIfNecessary, because an open
    // start tag is what lets it emit the short "/>" form.
    PrintWriter out = _out;

    // If we haven't written out any more information after the
    // starting tag, then just efficiently finish this element.
    if (_closeStart)
    {
      // Complete the current attribute before closing the
      // empty element with "/>"
      if (_currAttr != null)
      {
        out.write('\"');
        _currAttr = null;
      }
      
      // For example, startElement("a") followed by endElement("a") writes "<a/>" rather than
      // "<a></a>".
      out.write("/>");

      // Clear out the close start flag
      _closeStart = false;
    }
    else
    {
      out.write("</");
      out.write(name);
      out.write('>');
    }
  }

  /**
   * Writes both values into a single attribute of the given name.
   */
  public void writeAttribute(
    String name,
    String firstValue,
    String secondValue
    ) throws IOException
  {
    // Both calls use the same name reference, so the second value is appended inside the quotes of
    // the first rather than starting a second attribute.
    writeAttribute(name, firstValue);
    writeAttribute(name, secondValue);
  }

  public void writeAttribute(
    String name,
    Object value
    ) throws IOException
  {
    if (value == null)
      return;

    // Retrieve the out writer
    PrintWriter out = _out;
    // Try avoid repeated Object.getClass
    Class valueClass = value.getClass();

    // Check to see if an attribute is currently being written out.
    String current = _currAttr;
    if (current != null)
    {
      // If we are trying to add to the current attribute, then 
      // we need to pretend that the data was just written
      // at the end of the current attribute.
      // Attribute names are compared by reference.
      if (current == name)
      {
        _writeValue(valueClass, value, true);
        return;
      }

      // We're in the middle of some other attribute.  Close that off.
      out.write('\"');
    }

    // Now start the new attribute
    out.write(' ');
    out.write(name);
    out.write("=\"");

    // Only a true Boolean writes anything: name="name". A false value leaves an empty value,
    // name="".
    if (valueClass == _BOOLEAN_CLASS)
    {
      // Hack - special-case boolean values
      if (Boolean.TRUE.equals(value))
        out.write(name);
    }
    else
    {
      _writeValue(valueClass, value, true);
    }

    // The quote is left open so that later values with the same name can be appended. The next
    // content or tag write closes it.
    _currAttr = name;
  }

  public void writeURIAttribute(
    String name, 
    Object value
    ) throws IOException
  {
    // Close any open attribute so this one is always started fresh
    if (_currAttr != null)
    {
      // Clearing _currAttr here means a URI value is never appended to an attribute already in
      // progress, even one with the same name.
      _out.write('\"');
      _currAttr = null;
    }

    writeAttribute(name, value);
  }

  protected final PrintWriter getPrintWriter()
  {
    return _out;
  }

  //
  // PRIVATE METHODS
  //

  /**
   * Writes out the value of an object.  If the object has any
   * characters that would need escaping (like less than
   * sign and apostrophe), this method will write out the
   * escaped equivalents.
   */
  private void _writeValue(
    Class   valueClass,
    Object  value, 
    boolean isAttribute
    ) throws IOException
  {
    if (valueClass == _INTEGER_CLASS)
    {
      // Hack - For integer values, use fast string conversion
      _out.write(IntegerUtils.getString((Integer)value));
    }
    else if ((valueClass == _ESCAPED_TEXT_CLASS) &&
             ("text/xml" == ((EscapedText) value).getMimeType()))
    {
      if (isAttribute)
        _out.write(((EscapedText)value).getAttributeText());
      else
        _out.write(((EscapedText)value).getContentText());
    }
    else
    {
      if (isAttribute)
        XMLEscapes.writeAttribute(_out, (value.toString()).toCharArray());
      else
        XMLEscapes.writeText(_out, (value.toString()).toCharArray());
    }
  }

  /**
   * This method should always be called before writing
   * any content.  If we had previously been writing
   * attributes (and hence had an element in suspended
   * animation), this method will finish that element.
   * If not, the method will simply return.
   */
  private void _closeStartIfNecessary()
  {
    if (_closeStart)
    {
      // Finish writing the current attribute
      if (_currAttr != null)
      {
        // The open attribute value must be quoted before '>' is written, or the '>' would become
        // part of the value.
        _out.write('\"');
        _currAttr = null;
      }

      _out.write('>');

      // Clear out the close start flag
      _closeStart = false;
    }
  }

  // Controlled cast of boolean values
  private static final Class _BOOLEAN_CLASS = Boolean.class;
  // Fast-case integers - use fast string conversion
  private static final Class _INTEGER_CLASS = Integer.class;
  // Fast-case EscapedText objects - use escaped attribute or content text
  private static final Class _ESCAPED_TEXT_CLASS = EscapedText.class;




  //
  // Data
  //
  private String      _encoding;
  // Current attribute - may be null.  Compared by reference.
  private String      _currAttr;

  // Holder for writing single characters
  private char[]      _charHolder = new char[1];

  // If true, the start tag of the current element is still open
  private boolean     _closeStart;


  private java.io.PrintWriter _out;
}
