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

    registerUIExtension(new JboUIExtension());
  }

}
