package oracle.cabo.ui.laf.base;

import oracle.cabo.share.io.NameResolver;

/**
 * An icon image of a look and feel: its file name, where to load it from
 * (for images generated from a resource) and how it may be recoloured.
 */
public class Icon
{
  /**
   * Creates an icon of an installed image.
   */
  public Icon(
    String  name,
    boolean isSymmetric,
    boolean isTransparent,
    boolean isColorized)
  {
    // A null class and resolver mark an image that is installed rather than loaded through a
    // resolver.
    this(name, null, null, isSymmetric, isTransparent, isColorized);
  }

  /**
   * Creates an icon of an image loaded through a resolver.
   */
  public Icon(
    String       name,
    Class        lafClass,
    NameResolver resolver,
    boolean      isSymmetric,
    boolean      isTransparent,
    boolean      isColorized)
  {
    // Such icons have no style class and no inline style.
    this(name, lafClass, resolver, isSymmetric, isTransparent, isColorized,
         null, null);
  }

  /**
   * Creates an icon of an image loaded through a resolver, with the style
   * class and inline style it is rendered with.  Nothing reads the symmetric
   * and transparent flags or the styles, so they are not kept.
   */
  public Icon(
    String       name,
    Class        lafClass,
    NameResolver resolver,
    boolean      isSymmetric,
    boolean      isTransparent,
    boolean      isColorized,
    String       styleClass,
    String       inlineStyle)
  {
    _name = name;
    _lafClass = lafClass;
    _resolver = resolver;
    _isColorized = isColorized;
  }

  /**
   * Returns the image name.
   */
  public String getName()
  {
    return _name;
  }

  /**
   * Returns the class the image resource is loaded relative to, or null.
   */
  public Class getLafClass()
  {
    return _lafClass;
  }

  /**
   * Returns the resolver of the image resource, or null.
   */
  public NameResolver getNameResolver()
  {
    return _resolver;
  }

  /**
   * Returns true if the image is recoloured for the skin.
   */
  public boolean isColorized()
  {
    return _isColorized;
  }

  /**
   * All fields are final and set only in the constructor, so an Icon never changes once built.
   */
  private final String       _name;
  private final Class        _lafClass;
  private final NameResolver _resolver;
  private final boolean      _isColorized;
}
