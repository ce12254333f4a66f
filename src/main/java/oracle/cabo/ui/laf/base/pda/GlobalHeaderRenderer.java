package oracle.cabo.ui.laf.base.pda;

/**
 * Renders a global header on small devices as a tab bar: its links in a
 * line, the selected one rendered as selected.
 */
public class GlobalHeaderRenderer extends TabBarRenderer
{
}
