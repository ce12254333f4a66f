/*
 * Chooses between XHTML and HTML output for a page, builds renderer managers and output methods,
 * adjusts agent capabilities for printable and email modes, and supplies a renderer factory and
 * icons. Class loading builds the icon provider and the default renderer factory once, and all
 * instances share them. The constructor adds the per-instance text icons and the resource bundle.
 * getContentType feeds getOutputMethod when no content type is given, so a null request always
 * ends on the HTML path.
 */
package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.agent.HttpAgents;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.ui.RendererFactory;
import oracle.cabo.ui.RendererFactoryImpl;
import oracle.cabo.ui.RendererManager;
import oracle.cabo.ui.html.HTMLRendererFactory;
import oracle.cabo.ui.io.HTMLOutputMethod;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.BaseLookAndFeel;
import oracle.cabo.ui.laf.base.Icon;
import oracle.cabo.ui.laf.base.InstallLafIconProvider;
import oracle.cabo.ui.laf.base.LafIconProvider;
import oracle.cabo.ui.laf.base.LafIconProviderProvider;
import oracle.cabo.ui.laf.icon.TextIcon;

public class XhtmlLookAndFeel extends BaseLookAndFeel
  implements BaseIconKeyConstants, XhtmlLafConstants, LafIconProviderProvider
{
  public XhtmlLookAndFeel()
  {
    // Registers the name/icon pairs of _LAF_ICONS, so error, info, required, warning and
    // bread-crumb separator icons render as styled text rather than images.
    XhtmlLafUtils.registerIcons(this, _LAF_ICONS);
    registerBundle("http://xmlns.oracle.com/uix/ui", _BUNDLE_CLASS);
  }

  /**
   * Translates a content-type list from an Agent to a supported
   * content-type.
   */
  public String getContentType(String[] contentTypes)
  {
    // A null list skips the loop and falls through to the HTML default.
    if (contentTypes != null)
    {
      // The first listed type that is either supported type wins, in array order; for example
      // {"text/html", "application/xhtml+xml"} returns text/html at index 0. Unsupported types
      // such as "text/plain" are skipped.
      for (int i = 0; i < contentTypes.length; i++)
      {
        String type = contentTypes[i];

        if (_XHTML_MIME_TYPE.equals(type))
          return _XHTML_MIME_TYPE;

        if (_HTML_MIME_TYPE.equals(type))
          return _HTML_MIME_TYPE;
      }
    }

    // go for HTML if there is no content-type match
    return _HTML_MIME_TYPE;
  }

  public RendererManager createRendererManager(String contentType)
  {
    // The base class builds the manager for the content type; HTML renderers are then registered
    // on that same manager before it is returned.
    RendererManager manager = super.createRendererManager(contentType);
    HTMLRendererFactory.registerSelf(manager);

    return manager;
  }

  public OutputMethod getOutputMethod(
    PrintWriter  writer,
    OutputStream stream,
    String       contentType,
    String       encoding,
    ErrorLog     errLog
    )
    throws IOException
  {
    // if no content type was requested, we're going to have to infer one
    if (contentType == null)
      contentType = getContentType(null);

    // Only text/html gets the local HTML output method; XHTML and any other type go to the base
    // class. A null content type has already become text/html above.
    if (_HTML_MIME_TYPE.equals(contentType))
    {
      return _createHTMLOutputMethod(writer, stream, encoding, errLog);
    }
    else
    {
      return super.getOutputMethod(writer, stream, contentType,
                                   encoding, errLog);
    }
  }

  private OutputMethod _createHTMLOutputMethod(
    PrintWriter writer,
    OutputStream stream,
    String encoding,
    ErrorLog errLog
    ) throws IOException
  {
    // create a writer, if we're going to need to
    if (stream != null)
    {
      // When a stream is supplied, the caller's writer is replaced by one wrapping the stream in
      // the given encoding; otherwise the passed writer is used as is.
      writer = BaseLookAndFeel.createPrintWriter(stream, encoding);
    }

    // we want HTML output
    return new HTMLOutputMethod(writer, encoding);
  }

  public Agent getAgent(Agent requestAgent, String mode)
  {
    Agent laf = null;

    // Comparing with the literal first means a null mode is safe and falls to the final branch.
    // Printable mode merges these overrides onto the request agent, turning off events, scripting,
    // navigation, editing and partial rendering.
    if ("printable".equals(mode))
    {
      laf = HttpAgents.mergeCapabilities(requestAgent,
        new Object[]{
          Agent.CAP_INTRINSIC_EVENTS, Boolean.FALSE,
          Agent.CAP_SCRIPTING_SPEED,  Agent.SCRIPTING_SPEED_CAP_NONE,
          Agent.CAP_NAVIGATION,       Boolean.FALSE,
          Agent.CAP_EDITING,          Boolean.FALSE,
          Agent.CAP_PARTIAL_RENDERING, Boolean.FALSE}
      );
    }
    else if ("email".equals(mode))
    {
      {
        // Email differs from printable: navigation is left as the request agent has it, and styles
        // are forced to be internal.
        laf = HttpAgents.mergeCapabilities(requestAgent,
          new Object[]{
            Agent.CAP_INTRINSIC_EVENTS,          Boolean.FALSE,
            Agent.CAP_SCRIPTING_SPEED,           Agent.SCRIPTING_SPEED_CAP_NONE,
            Agent.CAP_EDITING,                   Boolean.FALSE,
            Agent.CAP_STYLE_ATTRIBUTES,          Agent.STYLES_INTERNAL,
            Agent.CAP_PARTIAL_RENDERING,         Boolean.FALSE
          }
        );
      }
    }
    else
    {
      // Any other mode, including null, returns the request agent unchanged.
      laf = requestAgent;
    }
    return laf;
  }


  protected String getBundleName()
  {
    // Same bundle class the constructor registers.
    return _BUNDLE_CLASS;
  }

  public static RendererFactoryImpl createDefaultFactory()
  {
    RendererFactoryImpl factory = BaseLookAndFeel.createDefaultFactory();

    // Each name in _SUPPORTED_NAMES is registered together with the package prefix.
    factory.registerRenderers(createInstantiators(_PREFIX, _SUPPORTED_NAMES));
    // The inline date picker reuses the calendar renderer class, named by its full class name.
    factory.registerRenderer("inlineDatePicker",
      "oracle.cabo.ui.laf.base.xhtml.CalendarRenderer");

    // Registered after the base and prefixed renderers, so names registered in both places end up
    // with these entries.
    _registerDependentRenderers(factory);
    _registerTemplateRenderer(factory, "listOfValues");

    return factory;
  }

  public static void applyFacet(RendererFactoryImpl factory, String facet)
  {
    // Adds nothing here; the facet is applied by the base look-and-feel.
    BaseLookAndFeel.applyFacet(factory, facet);
  }

  protected RendererFactory getDefaultFactory()
  {
    // Returns the single factory built at class load, shared by every instance.
    return _FACTORY;
  }

  static private void _registerTemplateRenderer(RendererFactoryImpl factory,
    String renderer)
  {
    // For "listOfValues" the url is "templates/listOfValues.uit", registered together with this
    // class.
    String url = "templates/"+renderer+".uit";
    factory.registerRenderer(renderer, XhtmlLookAndFeel.class, url);
  }

  static private void _registerDependentRenderers(
    RendererFactoryImpl factory)
  {
    // messageLayout gets its own InlineMessageRenderer instance; each line below pairs a
    // message-prefixed name with the plain component name it wraps, such as messageChoice with
    // choice.
    factory.registerRenderer("messageLayout", new InlineMessageRenderer());
    InlineMessageRenderer.__registerMarlinRenderer(factory, "messageRichTextEditor", "richTextEditor");
    InlineMessageRenderer.__registerMarlinRenderer(factory, "messageCheckBox", "checkBox");
    InlineMessageRenderer.__registerMarlinRenderer(factory, "messageChoice", "choice");
    InlineMessageRenderer.__registerMarlinRenderer(factory, "messageLovChoice", "lovChoice");
    InlineMessageRenderer.__registerMarlinRenderer(factory, "messageDateField", "dateField");
    InlineMessageRenderer.__registerMarlinRenderer(factory, "messageList", "list");
    InlineMessageRenderer.__registerMarlinRenderer(factory, "messageLovField", "lovField");
    InlineMessageRenderer.__registerMarlinRenderer(factory, "messageLovInput", "lovInput");
    InlineMessageRenderer.__registerMarlinRenderer(factory, "messageFileUpload", "fileUpload");
    InlineMessageRenderer.__registerMarlinRenderer(factory, "messageRadioButton", "radioButton");
    InlineMessageRenderer.__registerMarlinRenderer(factory, "messageRadioGroup", "radioGroup");
    InlineMessageRenderer.__registerMarlinRenderer(factory, "messageRadioSet", "radioSet");
    InlineMessageRenderer.__registerMarlinRenderer(factory, "messageStyledText", "styledText");
    InlineMessageRenderer.__registerMarlinRenderer(factory, "messageTextInput", "textInput");
    InlineMessageRenderer.__registerMarlinRenderer(factory, "messageColorField", "colorField");
  }

  public LafIconProvider getLafIconProvider()
  {
    return _ICON_PROVIDER;
  }

  private static final String _PREFIX = "oracle.cabo.ui.laf.base.xhtml.";

  /**
   * Component names that createDefaultFactory registers under _PREFIX.
   */
  private static final String[] _SUPPORTED_NAMES = 
  {
    "body",
    "borderLayout",
    "breadCrumbs",
    "bulletedList",
    "button",
    "calendar",
    "cellFormat",
    "checkBox",
    "choice",
    "colorField",
    "column",
    "columnGroup",
    "dateField",
    "document",
    "fileUpload",
    "flowLayout",
    "form",
    "formParameter",
    "formValue",
    "formattedText",
    "globalButtonBar",
    "frameBorderLayout",
    "frame",
    "head",
    "icon",
    "iconKey",
    "image",
    "importScript",
    "inlineMessage",
    "labeledFieldLayout",
    "link",
    "list",
    "lovField",
    "media",
    "messageBox",
    "messageComponentLayout",
    "messagePrompt",
    "messageText",
    "multipleSelection",
    "option",
    "pageButtonBar",
    "partialRoot",
    "radioOption",
    "radioSet",
    "richTextEditor",
    "resetButton",
    "rowLayout",
    "script",
    "selectOption",
    "separator",
    "singleSelection",
    "spacer",
    "stackLayout",
    "styledText",
    "submitButton",
    "tableLayout",
    "textInput",
    "try"
  };

  /**
   * Alternating key and Icon entries; the array length must stay even so each key keeps its icon.
   */
  private static final Object[] _ICONS = 
  {
    SORTABLE_HEADER_UNSORTED_ICON_KEY,
      new Icon("m-sort.gif", true, true, true),
    SORTABLE_HEADER_ASCENDING_ICON_KEY,
      new Icon("m-arr-u.gif", true, true, true),
    SORTABLE_HEADER_DESCENDING_ICON_KEY,
      new Icon("m-arr-d.gif", true, true, true),
    NAVIGATION_BAR_PREV_ICON_KEY,
      new Icon("tnavp.gif", false, false, true),
    NAVIGATION_BAR_PREV_DISABLED_ICON_KEY,
      new Icon("tnavpd.gif", false, false, true),
    NAVIGATION_BAR_NEXT_ICON_KEY,
      new Icon("tnavn.gif", false, false, true),
    NAVIGATION_BAR_NEXT_DISABLED_ICON_KEY,
      new Icon("tnavnd.gif", false, false, true),
    ERROR_ICON_KEY,
      new Icon("error.gif", false, true, true),
    ERROR_ANCHOR_ICON_KEY,
      new Icon("errorA.gif", false, true, true),
    WARNING_ICON_KEY,
      new Icon("warning.gif", true, true, true),
    WARNING_ANCHOR_ICON_KEY,
      new Icon("warningA.gif", true, true, true),
    INFO_ICON_KEY,
      new Icon("info.gif", true, true, true),
    INFO_ANCHOR_ICON_KEY,
      new Icon("infoA.gif", true, true, true),
    DATE_PICKER_ICON_KEY,
      new Icon("dp.gif", true, false, true),
    LOV_ICON_KEY,
      new Icon("lovi.gif", true, false, true),
    COLOR_PICKER_ICON_KEY,
      new Icon("cp.gif", true, false, true)
  };

  /**
   * Built once from _ICONS and returned by getLafIconProvider to every instance.
   */
  private static final LafIconProvider _ICON_PROVIDER =
    new InstallLafIconProvider(_ICONS);
  
  private static final String _BUNDLE_CLASS =
    "oracle.cabo.ui.laf.oracle.desktop.resource.BLAFBundle";

  /**
   * Preferred when an agent lists it before text/html.
   */
  private static final String _XHTML_MIME_TYPE = "application/xhtml+xml";
  private static final String _HTML_MIME_TYPE = "text/html";

  /**
   * Static fields initialize in textual order, so this must stay below _SUPPORTED_NAMES; placed
   * above it, createDefaultFactory would see a null array.
   */
  private static final RendererFactory _FACTORY = createDefaultFactory();

  /**
   * Each text icon is shared between its plain and anchor names in _LAF_ICONS.
   */
  private static final TextIcon _ERROR_ICON = new TextIcon("X", null,
      "OraErrorIcon",(String)null);
  private static final TextIcon _INFO_ICON = new TextIcon("i", null,
      "OraInfoIcon",(String)null);
  private static final TextIcon _REQUIRED_ICON = new TextIcon("*", null,
      "OraRequiredIcon",(String)null);
  private static final TextIcon _WARNING_ICON = new TextIcon("!", null,
      "OraWarningIcon",(String)null);

  /**
   * Alternating name and icon entries read by the constructor; the separator is a non-breaking
   * space, so bread crumbs get a gap that does not wrap.
   */
  private static final Object[]_LAF_ICONS = { 
    "error", _ERROR_ICON,
    "errorAnchor", _ERROR_ICON,
    "info", _INFO_ICON,
    "infoAnchor", _INFO_ICON,
    "required", _REQUIRED_ICON,
    "warning", _WARNING_ICON,
    "warningAnchor", _WARNING_ICON,
    "breadCrumbsSeparator", new TextIcon("\u00a0") };
}
