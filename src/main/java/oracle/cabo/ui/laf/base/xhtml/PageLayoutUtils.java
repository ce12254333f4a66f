package oracle.cabo.ui.laf.base.xhtml;

import oracle.cabo.ui.RenderingContext;

public final class PageLayoutUtils
{
  public static void setMenuBarOverFlow(RenderingContext context)
  {
    context.setProperty(
      "http://xmlns.oracle.com/uix/ui", 
       _MAKE_MENU_BAR_OVERFLOW, Boolean.TRUE);
  }

  public static boolean shouldMenuBarOverFlow(RenderingContext context)
  {
    // Identity comparison works because the setter stores Boolean.TRUE itself; an unset property
    // reads as false.
    return Boolean.TRUE == context.getProperty(
      "http://xmlns.oracle.com/uix/ui", 
      _MAKE_MENU_BAR_OVERFLOW);
  }

  // This key is used to store a flag in the 
  // context telling that the menu bar should overflow.
  private static Object _MAKE_MENU_BAR_OVERFLOW = new Object();
  
}
