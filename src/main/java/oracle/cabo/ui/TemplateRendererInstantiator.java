/*
 * Builds a Renderer from a template resource. The constructor stores a class and a template name,
 * and instantiate parses that name as a resource looked up relative to the class. A parsed
 * Template is wrapped in a TemplateRenderer subclass that returns it. Parse results go through a
 * resolver backed by this instance's map, which every instantiate call shares.
 */
package oracle.cabo.ui;

import java.io.IOException;

import oracle.bali.share.collection.OptimisticHashMap;
import oracle.bali.share.util.UnhandledException;
import oracle.cabo.share.io.CachingNameResolver;
import oracle.cabo.share.io.ClassResourceNameResolver;
import oracle.cabo.share.xml.ParseContextImpl;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.share.xml.XMLProvider;
import oracle.cabo.share.xml.XMLUtils;
import oracle.cabo.ui.composite.Template;
import oracle.cabo.ui.composite.TemplateRenderer;
import oracle.cabo.ui.xml.UINodeUtils;

import org.xml.sax.SAXException;

class TemplateRendererInstantiator implements RendererInstantiator
{
  public TemplateRendererInstantiator(
    Class resourceClass,
    String templateName)
  {
    // Both arguments are required, so a null fails here instead of later at parse time.
    if (resourceClass == null)
      throw new IllegalArgumentException();
    if (templateName == null)
      throw new IllegalArgumentException();

    _resourceClass = resourceClass;
    _templateName = templateName;
  }

  public Renderer instantiate()
  {
    try
    {
      ParserManager manager = UINodeUtils.createDefaultManager();
      XMLProvider xmlProvider = null;

      // Parsed templates are cached in _templates
      CachingNameResolver resolver = new CachingNameResolver(
                                          new ClassResourceNameResolver(_resourceClass), _templates, false);
      Object template = XMLUtils.parseSource(new ParseContextImpl(null), xmlProvider,
                                    manager, resolver, _templateName, Template.class);

      // If the parse yields anything other than a Template, no renderer is produced and the result
      // is null.
      if (template instanceof Template)
        return new Impl((Template) template);
      return null;
    }
    catch (IOException e)
    {
      _showInstantiationError(e);
      // An I/O failure is rethrown unchecked, while a SAX parse error below only returns null.
      throw new UnhandledException(e, "Instantiation of UIX Components Renderer failed, " +
                                   "template " + _templateName + " not found.");
    }
    catch (SAXException e)
    {
      _showInstantiationError(e);
      return null;
    }
  }

  private void _showInstantiationError(Throwable e)
  {
  }

  private OptimisticHashMap _templates = new OptimisticHashMap(59);
  private Class             _resourceClass;
  private String            _templateName;


  /**
   * Gives back the same template for every rendering context.
   */
  private static class Impl extends TemplateRenderer
  {
    public Impl(Template template)
    {
      _template = template;
    }

    protected Template getTemplate(RenderingContext context)
    {
      return _template;
    }

    private final Template _template;
  }

}
