package oracle.cabo.ui.debug;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;

import oracle.cabo.ui.RendererManager;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RenderingContextProxy;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.io.PrettyPrinter;
import oracle.cabo.ui.io.XMLOutputMethod;

public class NodeDumpingUtils
{
  /**
   * Create a pretty printed XML render of the document starting at root
   * @param context the context to print
   * @param root the root node to render
   * @param out the writer to output to
   * @param characterEncoding the character encoding of the output
   */
  public static void dumpTreeAsXML(
    RenderingContext  context,
    UINode            root,
    PrintWriter       out,
    String            characterEncoding
    ) throws IOException, UnsupportedEncodingException
  {
    RenderingContext debugContext = new ForceXML(context, out, characterEncoding);
    
    // startDocument and endDocument reach the same output method that rendering uses, because
    // ForceXML always returns _out.
    debugContext.getOutputMethod().startDocument();
    root.render(debugContext);
    debugContext.getOutputMethod().endDocument();
  }
  
  private NodeDumpingUtils()
  {
    // no-op constructor
  }
  
  //
  // Class to tweak the raw rendering context to force XML output.
  //
  private static class ForceXML extends RenderingContextProxy
  {
    // Create a new context:
    public ForceXML(
      RenderingContext  wrapped,
      PrintWriter       writer,
      String            characterEncoding
      )throws UnsupportedEncodingException
    {
        // Output is pretty-printed XML in the given character encoding.
        this(wrapped, new PrettyPrinter(new XMLOutputMethod(writer, characterEncoding)));
    }
    
    //
    // Private constructor used to copy wrapped context but keep the same
    // output method...
    //
    private ForceXML(RenderingContext wrapped, OutputMethod out)
    {
      _wrapped = wrapped;
      _out = out;
    }
    
    //
    // Always hand out the shared XML output method
    // 
    @Override
    public OutputMethod getOutputMethod() throws IOException
    {
      return _out;
    }
    
    @Override
    public RendererManager getRendererManager()
    {
      // Every node renders through the UIX dumping renderers instead of its usual renderer.
      return UIXDumpingRendererManager.sharedInstance();
    }

  
    @Override
    public RenderingContext getParentContext()
    {
      // The parent wrapper shares this _out, so rendering through the parent still writes into the
      // same XML stream.
      return new ForceXML(super.getParentContext(), _out);
    }
    
    @Override
    protected RenderingContext getRenderingContext()
    {
      return _wrapped;
    }
    
    @Override
    public Object clone()
    {
      return cloneHelper();
    }
   
    private OutputMethod     _out;
    private RenderingContext _wrapped;
  }
  
}
