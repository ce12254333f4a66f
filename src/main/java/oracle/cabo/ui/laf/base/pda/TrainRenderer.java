package oracle.cabo.ui.laf.base.pda;

import java.io.IOException;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.xhtml.LinkUtils;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafRenderer;

public class TrainRenderer extends XhtmlLafRenderer   
{
  /**
   * Message key for the word 'Step'.
   */
  private static final String _STEP_TEXT_KEY = "NAVBAR_STEP_TEXT";

  /**
   * Message key for the word 'of'.
   */
  private static final String _OF_TEXT_KEY = "NAVBAR_OF_TEXT";

  /**
   * Message key for the format of the "Step X of Y" text
   */
  private static final String _SINGLE_RANGE_FORMAT_STRING = "NAVBAR_SINGLE_FORMAT";
  
  
  /* Renders the train as a "Step X of Y" text.
   * 
   * X = current selection index (one-based), Y = count of visible steps
   */ 
  @Override
  protected void renderContent(RenderingContext context, UINode node) throws IOException
  {
    LinkUtils.startDefaultStyleClassDisabled(context);
    
    int currIndex;
    // Only visible steps count; with no visible steps nothing is written, though the disabled link
    // style is still started and ended.
    int count = getVisibleIndexedChildCount(context, node);
    if (count > 0)
    {
      OutputMethod out = context.getOutputMethod();

      currIndex = getResolvedSelectedIndex(context, node) ;

      // With no resolved selection the text shows step 1.
      if (currIndex == -1)
        currIndex = 0;
      
      // Always have to add one
      currIndex++;      
      
      // For example, selected index 2 of 5 visible steps gives "Step 3 of 5", in the order set by
      // the translated format.
      out.writeText(formatString(context,
                                 getTranslatedString(context, _SINGLE_RANGE_FORMAT_STRING),
                                 new String[]{ getTranslatedString(context,_STEP_TEXT_KEY),
                                               (IntegerUtils.getString(currIndex)) , 
                                               (getTranslatedString(context, _OF_TEXT_KEY)),
                                              (IntegerUtils.getString(count))   }));     
    }    
    LinkUtils.endDefaultStyleClassDisabled(context);
  }

  
  // No enclosing element is rendered
  protected String getElementName(RenderingContext context, UINode node)
  {
    // A null element name means no wrapper element; only the step text is written.
    return null;
  }


}
