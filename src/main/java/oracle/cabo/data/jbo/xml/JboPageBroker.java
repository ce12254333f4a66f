package oracle.cabo.data.jbo.xml;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;

import oracle.cabo.data.jbo.ui.JboUIExtension;
import oracle.cabo.servlet.xml.UIXPageBroker;

/**
 * UIXPageBroker extension which registers the JBO-specific UIExtension.
 */
public class JboPageBroker extends UIXPageBroker
{
  public void init(Servlet   servlet,
                   ServletConfig config) throws ServletException
  {
    // The base broker is initialised before the JBO extension is registered on it.
    super.init(servlet, config);

    registerUIExtension(_EXTENSION);
  }

  // One extension for all brokers, so that the brokers of an application,
  // whose configurations share its look-and-feel manager, register it there once
  private static final JboUIExtension _EXTENSION = new JboUIExtension();

}
