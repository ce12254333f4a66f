package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.io.OutputMethod;

/**
 * XHtml output method that will write an &nbsp; whenever an element has no 
 * content.
 */
public class NBSPDefaultingOutputMethod extends BRDefaultingOutputMethod
{
  /**
   * Create an NBSPDefaultingOutputMethod that writes to the given OutputMethod.
   */
  public NBSPDefaultingOutputMethod(OutputMethod out)
  {
    // Empty elements get a non-breaking space instead of the content the parent class would write.
    super(out);
  }
  
  @Override
  protected void writeDummyContent() throws IOException
  {
    // write a non-breaking space
    writeText('\u00a0');
  }  
}
