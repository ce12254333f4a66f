/*
 * Client validator for a rich text editor. It yields a client-side script check only when the
 * output content type is text/html. Its server-side validate always returns null, so it reports no
 * parse errors. One shared instance serves all callers.
 */
package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;
import java.text.ParseException;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.validate.BaseClientValidater;

/**
 * Client validator that checks to see if a RichTextEditor exceeds the allowed
 * character limit.
 */
class RichTextEditorValidator extends BaseClientValidater
{
  private RichTextEditorValidator()
  {

  }

  public static RichTextEditorValidator getRichTextValidator()
  {
   return _SINGLETON;
  }

  public ParseException[] validate(RenderingContext arc,String value)
  {
    return null;
  }

  @Override
  public String getValidationFormat(RenderingContext arc, UINode n)
  {
    final Locale locale = arc.getLocaleContext().getLocale();
    // The alert text is looked up in the BLAF bundle for the current locale.
    // ResourceBundle.getBundle throws MissingResourceException if the bundle cannot be found.
    return ResourceBundle.getBundle(_BUNDLE_NAME, locale).getObject("RTE_RICH_TEXT_MODE_MAX_LENGTH_ALERT").toString();
  }
  protected String getHTMLValidation(RenderingContext arc,UINode node)
  {
        String nodeID = (String) node.getAttributeValue(arc,UIConstants.ID_ATTR);
        // The node must carry a string id. Colons become underscores to name the client script
        // object, so "form:rte1" yields "!form_rte1_rte.validateContent()".
        final String fieldName = nodeID.replace(':' , '_');
        return "!" + fieldName + "_rte.validateContent()";

  }
  @Override
  public Object getValidation(
    RenderingContext arc,
    UINode           n)
  {
    // Any other content type, or a failed lookup, gives no client validation.
    String ctype = _getContentType(arc);
    if ("text/html".equals(ctype))
    {
      return getHTMLValidation(arc, n);
    }
    else
      return null;
  }

  private String _getContentType(
    RenderingContext arc)
  {
    try
    {
      // An IOException from the output method is turned into null, which getValidation treats as
      // not HTML.
      return arc.getOutputMethod().getContentType();
    }
    catch (IOException e)
    {
      return null;
    }
  }

  private static final String _BUNDLE_NAME =
    "oracle.cabo.ui.laf.oracle.desktop.resource.BLAFBundle";

  /**
   * Created eagerly when the class loads and returned by getRichTextValidator.
   */
  private static final RichTextEditorValidator _SINGLETON =
    new RichTextEditorValidator();

};
