/*
 * On Netscape, wraps a frame-border layout in an outer frameset whose second, zero-height row
 * holds a hidden frame named _uixJS, which loads the cached JavaScript entry. A context property
 * marks the wrapper as written, so nested layouts rendered inside super.renderContent skip it. The
 * property is cleared once the outer layout finishes. Other browsers get only the inherited
 * output.
 */
package oracle.cabo.ui.laf.base.desktop;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.jsps.GenericEntry;

/**
 * Renderer implementation for the FrameBorderLayout element.
 */
public class FrameBorderLayoutRenderer 
              extends oracle.cabo.ui.laf.base.xhtml.FrameBorderLayoutRenderer
{
  @Override
  protected void renderContent(
    RenderingContext context,
    UINode           component
    )
    throws IOException
  {
    boolean isNetscape = HtmlLafRenderer.isNetscape(context);

    OutputMethod out = context.getOutputMethod();
    boolean writeScriptFrameset = false;
    if (isNetscape)
    {
      // Check to see if we've already written out the script frameset
      // (possible only if we're in a nested frameborderlayout)
      Object value =
       context.getProperty("http://xmlns.oracle.com/uix/ui",
                           _SCRIPT_FRAME_WRITTEN_KEY);
      
      // Only the outermost Netscape layout sees a null value and writes the wrapper.
      writeScriptFrameset = (value == null);
    }

    if (writeScriptFrameset)
    {
      out.startElement("frameset");
      // "*,0" gives all the height to the layout and none to the script frame.
      out.writeAttribute("rows", "*,0");
      out.writeAttribute("onresize", _FRAMESET_ONRESIZE);

      // The marker is set before the inherited content renders so that nested layouts see it.
      context.setProperty("http://xmlns.oracle.com/uix/ui",
                          _SCRIPT_FRAME_WRITTEN_KEY,
                          Boolean.TRUE);
    }

    super.renderContent(context, component);

    if (writeScriptFrameset)
    {
      out.startElement("frame");
      out.writeAttribute("frameborder", "0");
      // Force frame to be invisible.
      out.writeAttribute("marginwidth", "0");
      out.writeAttribute("marginheight", "0");
      out.writeAttribute("title", "");
      out.writeAttribute("name", _SCRIPT_FRAME_NAME);
      out.writeAttribute("noresize", Boolean.TRUE);

      // The frame URL always carries _t=jsCache and also carries configName when the configuration
      // has a name.
      String arguments = "?_t=jsCache";
      String configName = context.getConfiguration().getName();
      if (configName != null)
        arguments = HtmlLafUtils.appendURLArgument(arguments,
                                                 "configName",
                                                 configName);
      out.writeAttribute("src", GenericEntry.getGenericEntryPath(context, false),
                         arguments);


      out.endElement("frame");

      out.endElement("frameset");

      // The marker is cleared so that a later, separate layout in the same context writes its own
      // wrapper.
      context.setProperty("http://xmlns.oracle.com/uix/ui",
                            _SCRIPT_FRAME_WRITTEN_KEY,
                            null);
    }
  }


  private static final String _SCRIPT_FRAME_NAME       = "_uixJS";
  // reload the page on resize unless the script frame is cached
  private static final String _FRAMESET_ONRESIZE
     = "if(!frames['_uixJS'].cached){location.reload();}";

  /**
   * A private Object key means no other code can set or read this property by accident.
   */
  private static final Object _SCRIPT_FRAME_WRITTEN_KEY = new Object();
}
