/*
 * Looks up the named root application module definition and the matching module from the registry
 * on the context. It then checks that the definition's full name agrees with the module and
 * exposes the definition, the module and its transaction as bc4j properties while the chained
 * handlers run. The three properties are popped in reverse order in a finally block, so they are
 * removed even when a child handler throws. The children's result is returned unchanged.
 */
package oracle.cabo.data.jbo.servlet.event;

import oracle.bali.share.Assert;
import oracle.cabo.data.jbo.def.RootAppModuleDef;
import oracle.cabo.data.jbo.def.RootAppModuleRegistryDef;
import oracle.cabo.data.jbo.servlet.JboServletConstants;
import oracle.cabo.data.jbo.servlet.RootAppModuleRegistryImpl;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.jbo.ApplicationModule;

public class FindRootAppModuleEventHandler extends ChainingEventHandler
  implements JboServletConstants
{
  public String getName()
  {
    return _name;
  }

  public void setName(String name)
  {
    _name = name;
  }
  
  protected EventResult handleEventImpl(
    BajaContext context,
    Page page,
    PageEvent event) throws Throwable 
  {
    EventResult eventResult = null;
    
    RootAppModuleRegistryImpl registry = (RootAppModuleRegistryImpl)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "registry");

    RootAppModuleRegistryDef registryDef = (RootAppModuleRegistryDef)
      context.getProperty("http://xmlns.oracle.com/uix/bc4j", "registryDef");

    RootAppModuleDef appModuleDef = 
      registryDef.findRootAppModuleDef(_name);
      
    // Now, use the root application module.
    ApplicationModule appModule = 
      registry.useRootAppModule(context, _name);
  
    String appModuleDefFullname = appModuleDef.getDefFullName();
    
    // A definition with no full name skips the check; otherwise it must equal the full name of the
    // module actually returned.
    Assert.assertion(appModuleDefFullname == null ||
                     appModuleDefFullname.equals(appModule.getDefFullName()),
                     "Inconsistent definition full name: "+appModuleDefFullname);
    
    // Set up the application module, its definition and its
    // transaction as properties.
    BajaContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j", 
      "appModuleDef", appModuleDef);

    BajaContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j", 
      "appModule", appModule);

    BajaContextUtils.pushProperty(context, "http://xmlns.oracle.com/uix/bc4j", 
      "transaction", appModule.getTransaction());
    
    try
    {
      eventResult = super.handleEventImpl(context, page, event); 
    }
    finally
    {
      BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", "transaction");
    
      BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", "appModule");
    
      BajaContextUtils.popProperty(context, "http://xmlns.oracle.com/uix/bc4j", "appModuleDef");
    }

    
    return eventResult;
  }


  private String _name;
}
