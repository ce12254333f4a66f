package oracle.cabo.style;

/**
 * Keys of the style objects a rendering context holds, in the namespace
 * "http://xmlns.oracle.com/uix/style".
 */
public interface StyleConstants
{
  /** Key of the StyleMap that named styles are looked up in. */
  public static final Object STYLE_MAP_PROPERTY = "styleMap";

  /** Key of the StyleProvider of the style sheet that pages link. */
  public static final Object STYLE_PROVIDER_PROPERTY = "styleProvider";
}
