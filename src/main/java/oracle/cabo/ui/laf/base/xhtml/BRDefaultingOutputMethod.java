/*
 * Wraps another OutputMethod and makes sure an empty table cell is never written: if a td or th
 * element closes with no visible content since it opened, a br element is emitted just before the
 * closing tag. Each write call sets a shared content flag when it carries something visible, and
 * opening any element other than span, div, a, font, i or b also counts as content. Opening a td
 * or th clears the flag and marks that a cell is open. Cloning the method with a new writer sets
 * the flag, so nothing written through the clone triggers defaulting.
 */
package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;
import java.io.PrintWriter;

import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.io.WrappingOutputMethod;

/**
 * OutputMethod that wraps another OutputMethod and writes a br element
 * into table cells that were closed without any content.
 */
public class BRDefaultingOutputMethod extends WrappingOutputMethod
                            implements XhtmlLafConstants
{
  public BRDefaultingOutputMethod(OutputMethod method)
  {
    super(method);
  }

  @Override
  public void writeText(String text) throws IOException
  {
    if (!_contentWritten && (text != null && text.length() > 0))
    {
      _contentWritten = true;
    }
    super.writeText(text);
  }

  @Override
  public void writeText(Object text) throws IOException
  {
    if (!_contentWritten && (text != null && !"".equals(text)))
    {
      _contentWritten = true;
    }
    super.writeText(text);
  }

  @Override
  public void writeText(char[] ch, int start, int length) throws IOException
  {
    // A single whitespace character does not count as content, so a cell holding only one space
    // still gets the br; two characters count even if both are whitespace.
    if (!_contentWritten && (length > 1 ||
                             (length == 1 && 
                              !Character.isWhitespace(ch[start]))))
    {
      _contentWritten = true;
    }
    super.writeText(ch, start, length);
  }

  @Override
  public void writeText(char ch) throws IOException
  {
    _contentWritten = true;
    super.writeText(ch);
  }

  @Override
  public void writeRawText(String text) throws IOException
  {
    if (!_contentWritten && (text != null && text.length() > 0))
    {
      _contentWritten = true;
    }
    super.writeRawText(text);
  }

  @Override
  public void writeRawText(char[] ch, int start, int length) 
    throws IOException
  {
    if (!_contentWritten && (length > 1 ||
                             (length == 1 && 
                              !Character.isWhitespace(ch[start]))))
    {
      _contentWritten = true;
    }
    super.writeRawText(ch, start, length);
  }

  @Override
  public void writeRawText(char ch) throws IOException
  {
    _contentWritten = true;
    super.writeRawText(ch);
  }

  @Override
  public void startElement(String name) throws IOException
  {
    if (TD_ELEMENT.equals(name) || TH_ELEMENT.equals(name))
    {
      // If the element is a table cell, allow the defaulting to begin
      _inTableCell = true;
      _contentWritten = false;
    }
    else if (!_contentWritten)
    {
      // These inline wrapper elements are not content by themselves, so td containing only an
      // empty span still gets a br when the td ends.
      if (!SPAN_ELEMENT.equals(name) &&
          !DIV_ELEMENT.equals(name) &&
          !A_ELEMENT.equals(name) &&
          !FONT_ELEMENT.equals(name) &&
          !I_ELEMENT.equals(name) &&
          !B_ELEMENT.equals(name))
      {
        _contentWritten = true;
      }
    }
    
    super.startElement(name);
  }

  @Override
  public void endElement(String name) throws IOException
  {
    // _inTableCell is cleared after defaulting, so an end tag that is not preceded by a new td or
    // th start never inserts a second br.
    if (_inTableCell && !_contentWritten && 
        (TD_ELEMENT.equals(name) || TH_ELEMENT.equals(name)))
    {
      _inTableCell = false;
      _contentWritten = true;
      writeDummyContent();
    }
    
    super.endElement(name);
  }

  @Override
  public OutputMethod cloneWithPrintWriter(PrintWriter writer)
  {
    // Content may be written through the clone, so stop defaulting here
    _contentWritten = true;
    return cloneWrappedOutputMethod(writer);
  }

  /**
   * Writes the dummy content to the OutputMethod
   */
  protected void writeDummyContent() throws IOException
  {
    // Calling super directly keeps the br out of this class's tracking overrides, since endElement
    // has already set both flags.
    super.startElement(BR_ELEMENT);
    super.endElement(BR_ELEMENT);
  }

  
  private boolean _inTableCell;
  private boolean _contentWritten;
}
