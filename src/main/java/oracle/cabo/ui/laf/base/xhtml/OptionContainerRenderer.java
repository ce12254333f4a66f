package oracle.cabo.ui.laf.base.xhtml;

import java.io.IOException;

import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Base class of the renderers of nodes holding options (choice, radio
 * set): keeps what the options need to know in an OptionInfo while they
 * render, and renders them with the option renderer it names.
 */
public class OptionContainerRenderer extends FormElementRenderer
{
  protected void prerender(RenderingContext context, UINode node)
    throws IOException
  {
    // Set before the options render. OptionRenderer reads it through this private key, so an
    // option outside any container gets null and falls back to its own attributes.
    setRenderingProperty(context, _OPTION_INFO_KEY,
                         createOptionInfo(context, node));
    super.prerender(context, node);
  }

  protected void postrender(RenderingContext context, UINode node)
    throws IOException
  {
    super.postrender(context, node);
    // Cleared after the content so that options rendered later do not read this container's info.
    setRenderingProperty(context, _OPTION_INFO_KEY, null);
  }

  protected void renderAsNonElement(RenderingContext context, UINode node)
    throws IOException
  {
    setRenderingProperty(context, _OPTION_INFO_KEY,
                         createOptionInfo(context, node));
    // With no element written, the options still need the info, so it is set around the content
    // alone.
    renderContent(context, node);
    setRenderingProperty(context, _OPTION_INFO_KEY, null);
  }

  /**
   * Returns the renderer the options are rendered with.
   */
  protected Renderer getOptionRenderer(RenderingContext context)
  {
    // Null by default; subclasses name the renderer of their options.
    return null;
  }

  /**
   * Returns Boolean.TRUE if more than one option may be selected.
   */
  protected Boolean isMultipleSelection(RenderingContext context, UINode node)
  {
    return Boolean.FALSE;
  }

  /**
   * Creates the information the options read while they render.
   */
  protected OptionInfo createOptionInfo(RenderingContext context, UINode node)
  {
    OptionInfo info = new OptionInfo();
    populateOptionInfo(context, node, info);
    return info;
  }

  /**
   * Fills in the information the options read.
   */
  protected void populateOptionInfo(
    RenderingContext context,
    UINode           node,
    OptionInfo       info)
  {
    info.renderer = getOptionRenderer(context);
    info.name = getTransformedName(context, node);
    info.disabled = getDisabled(context, node);
    info.selectedValue = node.getAttributeValue(context, SELECTED_VALUE_ATTR);
    info.asElement = renderAsElement(context, node);
  }

  /**
   * What the options of a container need to know.
   */
  public static class OptionInfo
  {
    /** The renderer of the options. */
    public Renderer renderer;
    /** The name the options submit under. */
    public Object   name;
    /** Boolean.TRUE if the container is disabled. */
    public Object   disabled;
    /** The selected value. */
    public Object   selectedValue;
    /** True if the container renders as an element. */
    public boolean  asElement;

    /**
     * Returns this information as the base class.
     */
    public OptionInfo toOptionInfo()
    {
      return this;
    }
  }

  /**
   * Base class of the option renderers: an option reads its container's
   * OptionInfo.
   */
  public static class OptionRenderer extends FormElementRenderer
  {
    /**
     * Returns the information of the container being rendered.
     */
    protected OptionInfo getOptionInfo(RenderingContext context)
    {
      return (OptionInfo)getRenderingProperty(context, _OPTION_INFO_KEY);
    }

    protected boolean renderAsElement(RenderingContext context, UINode node)
    {
      OptionInfo info = getOptionInfo(context);
      // With no container, an option renders as an element.
      return (info == null) || info.asElement;
    }

    protected Object getTransformedName(RenderingContext context, UINode node)
    {
      OptionInfo info = getOptionInfo(context);
      // Inside a container, every option submits under the container's name, not its own.
      return (info == null) ? super.getTransformedName(context, node)
                            : info.name;
    }

    protected Object getDisabled(RenderingContext context, UINode node)
    {
      OptionInfo info = getOptionInfo(context);
      Object disabled = super.getDisabled(context, node);
      // The option's own disabled value wins. The container's is used only when the option sets
      // none.
      return ((disabled == null) && (info != null)) ? info.disabled : disabled;
    }

    protected void renderAttributes(RenderingContext context, UINode node)
      throws IOException
    {
      super.renderAttributes(context, node);
      renderAttribute(context, "value", getValue(context, node));
      renderSelectedAttribute(context, node);
    }

    /**
     * Writes the selected state of the option.
     */
    protected void renderSelectedAttribute(
      RenderingContext context,
      UINode           node) throws IOException
    {
      if (isOptionSelected(context, node))
        renderAttribute(context, "selected", Boolean.TRUE);
    }

    /**
     * Returns true if the option is selected: it says so, or its value is
     * the container's selected value.
     */
    protected boolean isOptionSelected(RenderingContext context, UINode node)
    {
      // An explicit selected attribute decides alone, even when it is FALSE and the value matches.
      Object selected = node.getAttributeValue(context, SELECTED_ATTR);
      if (selected != null)
        return Boolean.TRUE.equals(selected);
      OptionInfo info = getOptionInfo(context);
      Object value = getValue(context, node);
      // Compared as strings, so a selected value of Integer 3 matches an option value of "3". A
      // null on either side never matches.
      return (info != null) && (info.selectedValue != null) &&
             (value != null) && info.selectedValue.toString().equals(value.toString());
    }

    /**
     * The value of an option defaults to its text.
     */
    protected Object getValue(RenderingContext context, UINode node)
    {
      Object value = super.getValue(context, node);
      // Without a value, the option's text is its value, so both submission and the selected test
      // use the text.
      return (value == null) ? getText(context, node) : value;
    }
  }

  /**
   * Private identity key, so only this class and its option renderers can reach the info.
   */
  private static final Object _OPTION_INFO_KEY = new Object();
}
