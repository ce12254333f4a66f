package oracle.cabo.data.jbo.ui;

import oracle.cabo.data.jbo.JboConstants;

/**
 * Constants of the data-host rendering layer.
 */
public interface JboUIConstants extends JboConstants
{
}
