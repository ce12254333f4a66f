/*
 * Desktop document renderer that writes the language in the plain "lang" attribute and declares no
 * document namespace.
 */
package oracle.cabo.ui.laf.base.desktop;

/**
 * Document renderer for Desktop XHTML.
 */
public class DocumentRenderer extends oracle.cabo.ui.laf.base.xhtml.DocumentRenderer 
{
  @Override
  protected String getLangAttrName()
  {
    return "lang"; 
  }
  
  @Override
  protected String getDocumentNamespace()
  {
    return null;
  }
}
