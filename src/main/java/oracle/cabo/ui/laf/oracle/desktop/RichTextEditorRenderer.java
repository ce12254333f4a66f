package oracle.cabo.ui.laf.oracle.desktop;

/**
 * Rich text editor renderer for the Oracle desktop look and feel.
 **/
public class RichTextEditorRenderer  
  extends oracle.cabo.ui.laf.base.desktop.RichTextEditorRenderer
{
}
