/*
 * Icon button renderer that supplies the icon named lovInputButton.
 */
package oracle.cabo.ui.laf.base.desktop;

public class LovButtonRenderer extends IconButtonRenderer
{
 @Override
 protected String getIconName() 
 { 
   return "lovInputButton";
 }
 

}
