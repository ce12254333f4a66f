package oracle.cabo.ui.laf.base;

import java.io.IOException;
import java.util.MissingResourceException;

import oracle.cabo.share.agent.Agent;
import oracle.cabo.share.agent.AgentCapabilityKey;
import oracle.cabo.share.config.AccessibilityMode;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.ui.ElementRenderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Base of the look-and-feel renderers: renders an element (none by
 * default) around the node's children, with static helpers for the agent's
 * capabilities, the accessibility mode, translations, images and rendering
 * properties.
 */
public class BaseLafRenderer extends ElementRenderer implements BaseLafConstants
{
  /**
   * Writes the id attribute of the node.
   */
  protected void renderID(RenderingContext context, UINode node) throws IOException
  {
    renderAttribute(context, "id", node.getAttributeValue(context, ID_ATTR));
  }

  /**
   * Logs an error met while rendering.
   */
  protected static void logError(RenderingContext context, Throwable t)
  {
    context.getErrorLog().logError(t);
  }

  /**
   * Returns a property of the current rendering.
   */
  public static Object getRenderingProperty(RenderingContext context, Object key)
  {
    return BaseLafUtils.getRenderingProperty(context, key);
  }

  /**
   * Returns a property of the current rendering, or the default when unset.
   */
  public static Object getRenderingProperty(
    RenderingContext context,
    Object           key,
    Object           defaultValue)
  {
    return BaseLafUtils.getRenderingProperty(context, key, defaultValue);
  }

  /**
   * Sets a property of the current rendering.
   */
  public static void setRenderingProperty(
    RenderingContext context,
    Object           key,
    Object           value)
  {
    BaseLafUtils.setRenderingProperty(context, key, value);
  }

  /**
   * Returns the name of the form the node being rendered sits in, or null.
   */
  public static String getParentFormName(RenderingContext context)
  {
    return BaseLafUtils.getParentFormName(context);
  }

  /**
   * Returns the URI of the configured images directory.
   */
  public static String getBaseImageURI(RenderingContext context)
  {
    return BaseLafUtils.getConfiguredURL(context, Configuration.IMAGES_DIRECTORY);
  }

  /**
   * Returns the URI of an image: absolute names and URIs are kept, other
   * names are taken relative to the images directory.
   */
  public static String getAbsoluteImageURI(RenderingContext context, String name)
  {
    // Names starting with "/" and names containing ':' (a scheme such as "http:") are returned
    // unchanged.
    if ((name == null) || name.startsWith("/") || (name.indexOf(':') >= 0))
      return name;
    String base = getBaseImageURI(context);
    // No separator is added: "logo.gif" with base "/images/" gives "/images/logo.gif", so the base
    // must end with "/". A null base leaves the name unchanged.
    return (base == null) ? name : base + name;
  }

  /**
   * Returns the translation of a key from the look and feel's bundle, or
   * null (the miss is logged) when it has none.
   */
  public static Object getTranslatedValue(RenderingContext context, String key)
  {
    try
    {
      // A missing key is logged and yields null, so rendering goes on without the translation.
      return context.getLookAndFeel().getTranslatedValue(
               context.getLocaleContext(), key);
    }
    catch (MissingResourceException e)
    {
      logError(context, e);
      return null;
    }
  }

  /**
   * Returns the translation of a key as a String, or null.
   */
  public static String getTranslatedString(RenderingContext context, String key)
  {
    Object value = getTranslatedValue(context, key);
    // A translation that is not a String is turned into one with toString.
    return (value == null) ? null : value.toString();
  }

  /**
   * Returns true in the inaccessible accessibility mode.
   */
  public static boolean isInaccessibleMode(RenderingContext context)
  {
    return AccessibilityMode.isInaccessibleMode(context.getConfiguration());
  }

  /**
   * Returns true in the screen-reader accessibility mode.
   */
  public static boolean isScreenReaderMode(RenderingContext context)
  {
    return AccessibilityMode.isScreenReaderMode(context.getConfiguration());
  }

  /**
   * Returns true if the agent runs scripts.
   */
  public static boolean supportsScripting(RenderingContext context)
  {
    // Scripting support is judged from the scripting speed capability, not from a Boolean
    // capability.
    Object speed = _getCapability(context, Agent.CAP_SCRIPTING_SPEED);
    // A missing capability means no scripting. Any value other than SCRIPTING_SPEED_CAP_NONE,
    // compared by identity, means scripts run.
    return (speed != null) && (speed != Agent.SCRIPTING_SPEED_CAP_NONE);
  }

  /**
   * Returns true if the agent takes style attributes.
   */
  public static boolean supportsStyleAttributes(RenderingContext context)
  {
    Object styles = _getCapability(context, Agent.CAP_STYLE_ATTRIBUTES);
    // A missing capability or STYLES_NONE means no style attributes. Every other level allows
    // them.
    return (styles != null) && (styles != Agent.STYLES_NONE);
  }

  /**
   * Returns true if the agent takes class attributes of an external style sheet.
   */
  public static boolean supportsClassAttribute(RenderingContext context)
  {
    // Only STYLES_EXTERNAL allows class attributes, compared by identity. A missing capability
    // gives false.
    return _getCapability(context, Agent.CAP_STYLE_ATTRIBUTES) == Agent.STYLES_EXTERNAL;
  }

  /**
   * Returns true if the agent collapses table borders.
   */
  public static boolean supportsCssBorderCollapse(RenderingContext context)
  {
    return _isCapable(context, Agent.CAP_CSS_BORDER_COLLAPSE);
  }

  /**
   * Returns true if the page may be edited.
   */
  public static boolean supportsEditing(RenderingContext context)
  {
    return _isCapable(context, Agent.CAP_EDITING);
  }

  /**
   * Returns true if the agent renders fieldset elements.
   */
  public static boolean supportsFieldSetElement(RenderingContext context)
  {
    return _isCapable(context, Agent.CAP_FIELDSET);
  }

  /**
   * Returns true if the page may be navigated from.
   */
  public static boolean supportsNavigation(RenderingContext context)
  {
    return _isCapable(context, Agent.CAP_NAVIGATION);
  }

  /**
   * Returns true if the agent does partial page rendering.
   */
  public static boolean supportsPartialRendering(RenderingContext context)
  {
    return _isCapable(context, Agent.CAP_PARTIAL_RENDERING);
  }

  /**
   * Returns true if the agent presents text styles.
   */
  public static boolean supportsTextPresentation(RenderingContext context)
  {
    return _isCapable(context, Agent.CAP_TEXT_PRESENTATION);
  }

  /**
   * Returns true if the agent has read-only form elements.
   */
  public static boolean supportsReadOnlyFormElements(RenderingContext context)
  {
    return _isCapable(context, Agent.CAP_READONLY_FORM_ELEMENTS);
  }

  /**
   * Returns true if the agent has disabled form elements.
   */
  public static boolean supportsDisabledFormElements(RenderingContext context)
  {
    return _isCapable(context, Agent.CAP_DISABLED_FORM_ELEMENTS);
  }

  /**
   * Returns true if the agent fires intrinsic events.
   */
  public static boolean supportsIntrinsicEvents(RenderingContext context)
  {
    return _isCapable(context, Agent.CAP_INTRINSIC_EVENTS);
  }

  /**
   * Returns true if the agent has access keys.
   */
  public static boolean supportsAccessKeys(RenderingContext context)
  {
    return _isCapable(context, Agent.CAP_ACCESS_KEYS);
  }

  /**
   * Returns true if the agent honours nowrap.
   */
  public static boolean supportsWrappingDisabled(RenderingContext context)
  {
    return _isCapable(context, Agent.CAP_NOWRAP);
  }

  /**
   * Returns true if the agent has advanced forms.
   */
  public static boolean supportsAdvancedForms(RenderingContext context)
  {
    return _isCapable(context, Agent.CAP_ADVANCED_FORMS);
  }

  private static boolean _isCapable(RenderingContext context, AgentCapabilityKey key)
  {
    // Only Boolean.TRUE counts. A missing capability, Boolean.FALSE or any other value gives
    // false, so every supports method built on this one defaults to false.
    return Boolean.TRUE.equals(_getCapability(context, key));
  }

  private static Object _getCapability(RenderingContext context, AgentCapabilityKey key)
  {
    return context.getAgent().getCapability(key);
  }
}
