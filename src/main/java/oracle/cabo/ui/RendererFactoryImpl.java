package oracle.cabo.ui;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.bali.share.util.ClassLoaderUtils;

/**
 * A RendererFactory holding its Renderers by local name.  A Renderer can
 * be registered as an instance, a class name, a template resource or a
 * RendererInstantiator; all but the first are created when first asked for.
 */
public class RendererFactoryImpl implements RendererFactory
{
  /**
   * Creates an empty factory.
   */
  public RendererFactoryImpl()
  {
  }

  public Renderer getRenderer(String name)
  {
    // Hashtable synchronizes each get and put itself, so this read needs no lock.
    Object entry = _renderers.get(name);
    if (entry instanceof RendererInstantiator)
    {
      // instantiate() runs outside the lock, so two threads may each create a Renderer for a name;
      // the last one stored replaces the other.
      Renderer renderer = ((RendererInstantiator) entry).instantiate();
      synchronized (this)
      {
        // A null from the instantiator removes the entry, so later lookups return null without
        // trying again.
        if (renderer == null)
          _renderers.remove(name);
        else
          _renderers.put(name, renderer);
      }
      return renderer;
    }
    return (Renderer) entry;
  }

  /**
   * Registers a Renderer under a local name.
   */
  public void registerRenderer(String name, Renderer renderer)
  {
    _register(name, renderer);
  }

  /**
   * Registers, under a local name, the Renderer class to create (with its
   * no-argument constructor) when first asked for.
   */
  public void registerRenderer(String name, String className)
  {
    _register(name, new ClassInstantiator(className));
  }

  /**
   * Registers, under a local name, the template (a resource next to the
   * class) whose Renderer is created when first asked for.
   */
  public void registerRenderer(String name, Class resourceClass, String templateName)
  {
    _register(name, new TemplateRendererInstantiator(resourceClass, templateName));
  }

  /**
   * Registers each entry of a dictionary: local name to a Renderer, a
   * RendererInstantiator or a Renderer class name.
   */
  public void registerRenderers(Dictionary renderers)
  {
    for (Enumeration e = renderers.keys(); e.hasMoreElements(); )
    {
      String name = (String) e.nextElement();
      Object value = renderers.get(name);
      // String values are class names; any other value is stored as is and must be a Renderer or a
      // RendererInstantiator, or getRenderer's cast fails.
      if (value instanceof String)
        registerRenderer(name, (String) value);
      else
        _register(name, value);
    }
  }

  private synchronized void _register(String name, Object value)
  {
    // Hashtable cannot hold nulls, so a null name or value is rejected here; a registration cannot
    // be removed this way.
    if ((name == null) || (value == null))
      throw new IllegalArgumentException();
    _renderers.put(name, value);
  }

  /**
   * Creates a Renderer from its class name.
   */
  private static final class ClassInstantiator implements RendererInstantiator
  {
    public ClassInstantiator(String className)
    {
      if (className == null)
        throw new IllegalArgumentException();
      _className = className;
    }

    public Renderer instantiate()
    {
      try
      {
        // The class needs an accessible no-argument constructor. Any failure becomes an
        // IllegalStateException thrown from getRenderer, and the entry stays, so the next lookup
        // tries again.
        return (Renderer) ClassLoaderUtils.loadClass(_className).newInstance();
      }
      catch (Exception e)
      {
        throw new IllegalStateException("Could not create renderer " + _className + ": " + e);
      }
    }

    private final String _className;
  }

  private final Hashtable _renderers = new Hashtable(101);
}
