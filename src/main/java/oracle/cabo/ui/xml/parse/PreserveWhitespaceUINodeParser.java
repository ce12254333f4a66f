package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.ParseContext;

/**
 * UINodeParser which treats whitespace as significant.
 */
class PreserveWhitespaceUINodeParser
  extends UINodeParser
{
  public PreserveWhitespaceUINodeParser(UINodeType type)
  {
    super(type);
  }

  /**
   * Whitespace is passed to addText, so it becomes content instead of being dropped.
   */
  public void addWhitespace(ParseContext context, char[] ch, int start, int length) 
  {
    // Whitespace is kept by treating it as text
    addText(context, ch, start, length);
  }
  
}
