package oracle.cabo.ui.io;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * Wrapping OutputMethod that pretty prints the elements by writing
 * new lines and indentation between them.
 */
public class PrettyPrinter extends WrappingOutputMethod
{
  /**
   * Creates a PrettyPrinter wrapping the specified OutputMethod
   */
  public PrettyPrinter(OutputMethod method)
  {
    this(method, _DEFAULT_SPACES_PER_LEVEL);
  }

  /**
   * Creates a PrettyPrinter wrapping the specified OutputMethod
   */
  public PrettyPrinter(OutputMethod out, int spacesPerLevel)
  {
    super(out);
    _spacesPer = spacesPerLevel;
  }

  /**
   * Returns a new instance copied from this instance.
   */
  @Override
  public OutputMethod cloneWithPrintWriter(PrintWriter writer)
  {
    return new PrettyPrinter(cloneWrappedOutputMethod(writer), _spacesPer);
  }

  /**
   * Writes the specified uri as the start of a new element.
   */
  @Override
  public void startElement(String uri) throws IOException
  {
    // Post-increment: the indent uses the depth before this element, so a top-level element (depth
    // 0) gets no leading newline.
    int depth = _depth++;
    _justEndedElement = false;

    // Whitespace-sensitive elements are never preceded by a newline, since added whitespace could
    // change how they render.
    if ((depth > 0) && !_isWhiteSpaceSensitive(uri))
      _writeIndent(depth);

    super.startElement(uri);
  }

  @Override
  public void endElement(String uri) throws IOException
  {
    //we want max 1 new line indent etc at an element in between any element
    _depth--;
    // Emits at most one deferred newline per element boundary.
    _seeIfJustEndedElement();

    super.endElement(uri);

    // Indent next element.
    if (!_isWhiteSpaceSensitive(uri))
      _justEndedElement = true;
  }

  @Override
  public void writeComment(String comment) throws IOException
  {
    _seeIfJustEndedElement();
    super.writeComment(comment);
  }

  @Override
  public void writeText(String text) throws IOException
  {
    _seeIfJustEndedElement();
    super.writeText(text);
  }

  @Override
  public void writeText(Object text) throws IOException
  {
    _seeIfJustEndedElement();
    super.writeText(text);
  }

  @Override
  public void writeText(char[] buffer, int start, int end)
    throws IOException
  {
    _seeIfJustEndedElement();
    super.writeText(buffer, start, end);
  }

  @Override
  public void writeText(char ch) throws IOException
  {
    _seeIfJustEndedElement();
    super.writeText(ch);
  }

  @Override
  public void writeRawText(String text) throws IOException
  {
    _seeIfJustEndedElement();
    super.writeRawText(text);
  }

  @Override
  public void writeRawText(char[] buffer, int start, int end)
    throws IOException
  {
    _seeIfJustEndedElement();
    super.writeRawText(buffer, start, end);
  }

  @Override
  public void writeRawText(char ch) throws IOException
  {
    _seeIfJustEndedElement();
    super.writeRawText(ch);
  }

  private void _seeIfJustEndedElement() throws IOException
  {
    if (_justEndedElement)
    {
      _justEndedElement = false;
      // Deferred indent written at the current depth.
      _writeIndent(_depth);
    }
  }

  private void _writeIndent(int depth) throws IOException
  {
    // With 2 spaces per level, depth 30 gives 60 spaces, capped to 50 to fit _sSpaces.
    int spaceCount = depth * _spacesPer;
    if (spaceCount > _MAX_INDENT)
      spaceCount = _MAX_INDENT;

    // The newline goes through writeText on this instance, which also passes through
    // _seeIfJustEndedElement; the flag is already cleared, so it does not recurse.
    writeText('\n');

    if (spaceCount > 0)
    {
      // super is called directly to skip this class's own _seeIfJustEndedElement hook.
      super.writeRawText(_sSpaces, 0, spaceCount);
    }
  }

  /**
   * whether or not this element is "whitespace-sensitive"
   * this determines whether we indent new lines before the start of the
   * element and after the close of the element, or not
   */
  private boolean _isWhiteSpaceSensitive(String uri)
  {
    //assume uri is always the value part of the params, so it's not null
    String temp = uri.toLowerCase();

    return ("img".equals(temp) || "a".equals(temp)     || "br".equals(temp)   ||
            "span".equals(temp) || "div".equals(temp)  || "area".equals(temp) ||
            "u".equals(temp)    || "i".equals(temp)    || "b".equals(temp)    ||
            "em".equals(temp)   || "strong".equals(temp)                      ||
            "map".equals(temp)  || "label".equals(temp) || "font".equals(temp)||
            "table".equals(temp)|| "script".equals(temp));
  }

  private boolean _justEndedElement;
  private int     _depth;
  private int     _spacesPer;

  // Max indent; not indenting more than this...
  private static final int _MAX_INDENT = 50;
  private static final int _DEFAULT_SPACES_PER_LEVEL = 2;


  private static final char[] _sSpaces;


  static
  {

    // Filled once with spaces and shared read-only by all instances.
    _sSpaces = new char[_MAX_INDENT];
    for (int i = 0; i < _MAX_INDENT; i++)
      _sSpaces[i] = ' ';
  }

}
