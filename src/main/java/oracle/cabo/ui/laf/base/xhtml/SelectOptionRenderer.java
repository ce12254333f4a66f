package oracle.cabo.ui.laf.base.xhtml;

/**
 * Renders an option of a choice or list as an HTML option element (the
 * "selectOption" renderer).
 */
public class SelectOptionRenderer extends ChoiceRenderer.SelectOptionRenderer
{
}
