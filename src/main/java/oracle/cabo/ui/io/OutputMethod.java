package oracle.cabo.ui.io;

import java.io.IOException;

/**
 * Writes a document as elements, attributes and text, escaping what it
 * writes as the output format needs.
 */
public interface OutputMethod
{
  /** Returns the content type written. */
  public String getContentType();

  /** Returns the character encoding, or null. */
  public String getEncoding();

  /** Starts the document. */
  public void startDocument() throws IOException;

  /** Ends the document. */
  public void endDocument() throws IOException;

  /** Flushes what has been written. */
  public void flush() throws IOException;

  /** Writes a comment. */
  public void writeComment(String comment) throws IOException;

  /** Writes text, escaped. */
  public void writeText(String text) throws IOException;

  /** Writes text, escaped. */
  public void writeText(char[] text, int start, int length) throws IOException;

  /** Writes the string form of a value, escaped; null writes nothing. */
  public void writeText(Object text) throws IOException;

  /** Writes one character, escaped. */
  public void writeText(char ch) throws IOException;

  /** Writes text as it is. */
  public void writeRawText(String text) throws IOException;

  /** Writes text as it is. */
  public void writeRawText(char[] text, int start, int length) throws IOException;

  /** Writes one character as it is. */
  public void writeRawText(char ch) throws IOException;

  /** Starts an element; attributes may follow. */
  public void startElement(String name) throws IOException;

  /** Ends an element. */
  public void endElement(String name) throws IOException;

  /** Writes an attribute; a null value writes nothing. */
  public void writeAttribute(String name, Object value) throws IOException;

  /** Writes an attribute whose value is the two values joined. */
  public void writeAttribute(
    String name,
    String firstValue,
    String secondValue) throws IOException;

  /** Writes an attribute holding a URI. */
  public void writeURIAttribute(String name, Object value) throws IOException;
}
