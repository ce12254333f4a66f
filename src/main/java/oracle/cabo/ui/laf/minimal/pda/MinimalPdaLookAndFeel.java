/*
 * Defines the minimal family's PDA look and feel: all rendering comes from the PDA HTML look and
 * feel, and it overrides only the style sheet name, the identifier and the family name.
 */
package oracle.cabo.ui.laf.minimal.pda;

import oracle.cabo.ui.laf.base.pda.PdaHtmlLookAndFeel;

public class MinimalPdaLookAndFeel extends PdaHtmlLookAndFeel
{

  public MinimalPdaLookAndFeel()
  {
    super();

  }

  @Override
  public String getStyleSheetName()
  {
    return "minimal-pda.xss";
  }

  @Override
  public String getId()
  {
    return "minimal.pda";
  }

  @Override
  public String getFamily()
  {
    return "minimal";
  }
}
