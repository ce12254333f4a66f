package oracle.cabo.ui.laf.base.pda;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;

/**
 * PDA version of the text input renderer.
 */
public class TextInputRenderer extends oracle.cabo.ui.laf.base.xhtml.TextInputRenderer
{
  /**
   * Client script that moves focus to the next enabled, non-hidden element, or failing that the
   * previous one, so a read-only input cannot be edited; with no such element an alert is shown
   * whose text is inserted between the two parts.
   */
  private static final String _START_READ_ONLY_SCRIPT =
                                   "function _supportReadOnly(formname,id){ var form = document.forms[formname];  var length = form.elements.length;  var index = -1;  for (var i = 0; i < length; i++)  { var nextElement = form.elements[i];    if (nextElement == form.elements[id])    { index = i;      break;}}  if ( index < length - 1)  { for (var j = index + 1; j < length; j++)    { var element = form.elements[j];      if ( !element.disabled && element.type != 'hidden')      { element.focus();        return;}}}  if ( index > 0)  { for (var k = index -1; k >= 0; k--)    { var element = form.elements[k];      if ( !element.disabled && element.type != 'hidden')      { element.focus();        return;}}}  { alert(\"";


  private static final String _END_READ_ONLY_SCRIPT =
                                  "\");}}";
  private static final Object _READ_ONLY_SCRIPT_RENDERED = new Object();
  private static final Object _LOCAL_ID = new Object();
  /**
   * Message key for accessing the READONLY Alert resource
   */
  private static final String _READONLY_TEXT_INPUT_ALERT="READONLY_TEXT_INPUT_ALERT";


  /**
   * Default width of a PDA text input, in columns.
   */
  protected int         getDefaultColumns(){return 11;}


  public void render(RenderingContext context, UINode node) throws IOException
  {
    // The script is written only for read-only inputs on agents without read-only form elements,
    // and only once per render, tracked by a context property.
    if (Boolean.TRUE.equals(getReadOnly(context, node)) && !supportsReadOnlyFormElements(context))
    {
      //lets write the supports ReadOnly JS if it has not already been written
      if (context.getProperty("http://xmlns.oracle.com/uix/ui", _READ_ONLY_SCRIPT_RENDERED) == null)
      {
        context.setProperty("http://xmlns.oracle.com/uix/ui", _READ_ONLY_SCRIPT_RENDERED, 
                            Boolean.TRUE);
        String text =getTranslatedString(context, _READONLY_TEXT_INPUT_ALERT); 
        OutputMethod out = context.getOutputMethod();
        out.startElement("script");
        out.writeText(_START_READ_ONLY_SCRIPT);
        out.writeText(text);
        out.writeText(_END_READ_ONLY_SCRIPT);
        out.endElement("script");
      }
    }
    super.render(context, node);
  }

  /**
   * Under the old behaviour a read-only input is written as text; otherwise it is always an input
   * element.
   */
  protected boolean         renderReadOnlyAsElement(
    RenderingContext  context,
    UINode            node
    )
  {

      if ( useOldBehavior( context, node ) )
      {
        return (!Boolean.TRUE.equals(getReadOnly( context, node ) ) );
      }
      return true;
  }
  
  protected Object          getOnFocus(RenderingContext context, UINode node )
  { 
    if (Boolean.TRUE.equals(getReadOnly(context, node)) && !supportsReadOnlyFormElements(context) )
    {
      String formName = getParentFormName( context );
      String IDvalue  = (String)getID(context, node);

      // Form name and ID are inserted unescaped into single-quoted script arguments.
      return "_supportReadOnly('"+formName+"','"+IDvalue+"');";
    }
    return super.getOnFocus(context, node);
  }
  
  protected boolean         needsUniqueID( 
    RenderingContext context, 
    UINode           node)
  {
    boolean           readOnly=false;

      if (Boolean.TRUE.equals(getReadOnly(context, node)) )
        readOnly = true;

    //This is an ugly situation! In browsers that don't support readOnly for form element
    //we have to display the form element (because we are doing this for accessibility)
    //but we need to prevent any onscreen keyboards from being invoked. Simplest way of
    //doing this is to set focus to another element on that form - for this we have some
    //javascript. However, this javascript does need a unique identifier for the text
    //input so that it knows which one to iterate from.
    //So if a text element is readonly and we are in one of these blind browsers then we
    //need to write out a UI specific identifier.
    if ( readOnly  && !supportsReadOnlyFormElements( context ) )
      return true;

    return super.needsUniqueID( context, node);

  }

}
