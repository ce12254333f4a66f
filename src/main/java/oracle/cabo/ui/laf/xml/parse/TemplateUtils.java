/*
 * Parses a named template resource into a Template and wraps it as a renderer.
 * createTemplateRenderer builds a default UINode parser manager and a parse context, parses the
 * resource through the given resolver expecting a Template root, and returns an Impl holding that
 * template. I/O failures are rethrown unchecked, while XML parse failures and non-Template roots
 * yield null.
 */
package oracle.cabo.ui.laf.xml.parse;

import java.io.IOException;

import oracle.bali.share.util.UnhandledException;
import oracle.cabo.share.error.ErrorLog;
import oracle.cabo.share.io.NameResolver;
import oracle.cabo.share.xml.ParseContext;
import oracle.cabo.share.xml.ParseContextImpl;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.share.xml.XMLUtils;
import oracle.cabo.ui.NodeRole;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.composite.Template;
import oracle.cabo.ui.composite.TemplateRenderer;
import oracle.cabo.ui.xml.UINodeUtils;

import org.xml.sax.SAXException;

/**
 * Utilities routines for dealing with template.
 */
class TemplateUtils 
{ 
    /**
     * Create TemplateRenderer with given resource name.
     */
    public static Renderer createTemplateRenderer(
        NameResolver resolver,
        String resources, 
        ErrorLog errorLog
        )
    {
       try
        {
            // then parse the resources
            ParserManager manager = UINodeUtils.createDefaultManager();
            // The context reports through the caller's error log, so template parse errors appear
            // alongside the calling parser's own errors.
            ParseContext context = new ParseContextImpl(errorLog);
            
            Object root = XMLUtils.parseSource(
                          context, null,  
                          manager,  resolver,
                          resources, Template.class);
            
            // create renderer.
            if (root instanceof Template)
            {
              return new Impl((Template)root);
            }
            else
            {
              // Any other root, including null, is not an error here; callers must cope with a
              // null renderer.
              return null;
            }
        }
        catch (IOException e)
        {
          _showInstantiationError(e, resources, errorLog);
          // A missing or unreadable resource escapes as an unchecked exception;
          // TemplateRendererParser catches it, logs a warning and returns null.
          throw new UnhandledException(e, 
                "Instantiation of UIX Components (Marlin)" + 
                " Renderer failed" + ", template " + resources + 
                " not found.");
        }
        catch (SAXException e)
        {
          // Malformed template XML, unlike an I/O failure, is not rethrown; null is returned.
          _showInstantiationError(e, resources, errorLog);
          return null;
        }
    }

    private static void _showInstantiationError(
      Throwable e,
      String resources,
      ErrorLog errorLog)
    {
    }
    
    private TemplateUtils()
    {
    }

    /**
     * Renderer bound to one parsed Template, which it returns for every rendering context, with an
     * unknown node role and no global current data object.
     */
    private static class Impl 
      extends TemplateRenderer
    {
      public Impl(Template template)
      {
        _template = template;
      }

      protected Template getTemplate(RenderingContext context)
      {
        return _template;
      }

      protected boolean useGlobalCurrentDataObject(RenderingContext context)
      {
        return false;
      }

      public NodeRole getNodeRole(
        final RenderingContext context, 
        final UINode           node)
      {
        return UIConstants.UNKNOWN_ROLE;
      }

      private final Template _template;
    }
}
