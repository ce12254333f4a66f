package oracle.cabo.ui.laf.simple.desktop;

import oracle.cabo.ui.laf.base.desktop.BaseDesktopConstants;

/**
 * Constants of the simple desktop look and feel: those of the base desktop
 * look and feel it extends.
 */
public interface SimpleDesktopConstants extends BaseDesktopConstants
{
}
