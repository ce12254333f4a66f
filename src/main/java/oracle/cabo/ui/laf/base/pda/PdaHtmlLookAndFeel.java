/*
 * Defines the PDA/HTML look and feel as a variant of the XHTML look and feel. Its renderer factory
 * starts from the XHTML default factory and then registers renderers by name in four groups:
 * classes instantiated from this package, null renderers, simple renderers and unsupported ones. A
 * custom HeaderRenderer is also registered for hideShowHeader. The factory is built once into a
 * static field, and getDefaultFactory returns that same object for every instance.
 */
package oracle.cabo.ui.laf.base.pda;

import oracle.cabo.ui.RendererFactory;
import oracle.cabo.ui.RendererFactoryImpl;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafConstants;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLookAndFeel;

public class PdaHtmlLookAndFeel extends XhtmlLookAndFeel
  implements XhtmlLafConstants
{
  public PdaHtmlLookAndFeel()
  {
  }

  private static final String _PREFIX = "oracle.cabo.ui.laf.base.pda.";

  public static RendererFactoryImpl createDefaultFactory()
  {
    RendererFactoryImpl factory = XhtmlLookAndFeel.createDefaultFactory();

    // instantiated
    factory.registerRenderers(createInstantiators(_PREFIX, _SUPPORTED_NAMES));
    // null
    registerNullRenderers(factory, _NULL_NAMES);
    // simple
    registerSimpleRenderers(factory, _SIMPLE_NAMES);
    // unsupported
    registerUnsupportedRenderers(factory, _UNSUPPORTED_NAMES);

    // custom
    factory.registerRenderer("hideShowHeader", new HeaderRenderer());
    return factory;
  }

  protected RendererFactory getDefaultFactory()
  {
    return _FACTORY;
  }

  /**
   * These names are turned into instantiators against _PREFIX, which points at this package.
   */
  private static final String[] _SUPPORTED_NAMES =
  {
    "borderLayout",
    "bulletedList",
    "cellFormat",
    "checkBox",
    "contentFooter",
    "document",
    "dateButton",
    "dateField",
    "frameBorderLayout",
    "globalButton",
    "globalButtonBar",
    "globalHeader",
    "header",
    "labeledFieldLayout",
    "lovButton",
    "lovInput",
    "messageBox",
    "messageComponentLayout",
    "multipleSelection",
    "navigationBar",
    "pageButtonBar",
    "pageHeaderLayout",
    "pageLayout",
    "resetButton",
    "separator",
    "sortableHeader",
    "stackLayout",
    "submitButton",
    "tabBar",
    "table",
    "textInput",
    "train",
  };

  private static final String[] _NULL_NAMES =
  {
    "footer",
    "quickLinks",
    "detailSelector",
    "threadedLayout",
    "addTableRow"
  };

  private static final String[] _SIMPLE_NAMES =
  {
    "hideShow",
    "subTabLayout",
    "tip",
    "totalRow",
  };

  private static final String[] _UNSUPPORTED_NAMES =
  {
    "applicationSwitcher",
    "browseMenu",
    "contentContainer",
    "fileUpload",
    "hGrid",
    "importScript",
    "messageFileUpload",
    "portlet",
    "shuttle",
    "sideBar",
    "sideNav",
    "styledItem",
    "styledList",
    "subTabBar",
    "tree",
  };

  /**
   * This must stay after the name arrays, because static initializers run in textual order. Moved
   * earlier, createDefaultFactory would see those arrays as null.
   */
  private static final RendererFactory _FACTORY = createDefaultFactory();

}
