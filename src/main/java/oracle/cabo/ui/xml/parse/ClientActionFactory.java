/*
 * Parses client action elements in the UIX UI namespace as beans. A static map ties three element
 * names to UIBeanDefs for their action classes, and a second factory parses "parameter" elements
 * as Parameter beans. registerSelf registers both factories on the same manager. The static block
 * fills both maps and the parameter factory before the singleton is built, because the constructor
 * hands _sDefinitions to the superclass.
 */
package oracle.cabo.ui.xml.parse;

import oracle.bali.share.collection.ArrayMap;
import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.share.xml.beans.BeanParserFactory;
import oracle.cabo.ui.action.ClientAction;
import oracle.cabo.ui.action.FireAction;
import oracle.cabo.ui.action.FirePartialAction;
import oracle.cabo.ui.action.LovOpenWindowAction;
import oracle.cabo.ui.collection.Parameter;

public class ClientActionFactory extends BeanParserFactory
{
    public static ClientActionFactory sharedInstance()
    {
        return _sInstance;
    }
    
    private ClientActionFactory()
    {
        // _sDefinitions is already filled here, because _sInstance is initialized after the static
        // block.
        super(ClientAction.class,
              "http://xmlns.oracle.com/uix/ui",
              _sDefinitions);
    }
    
    public void registerSelf(ParserManager manager)
    {
        super.registerSelf(manager);
        // The parameter factory is registered alongside this one, so parameter elements can be
        // parsed wherever these actions are.
        _sParameterFactory.registerSelf(manager);
    }



    private static final String _FIRE_ACTION =
      "fireAction";
    
    private static final String _FIRE_PARTIAL_ACTION =
      "firePartialAction";
      
    private static final String _LOV_OPEN_WINDOW_ACTION =
      "lovOpenWindowAction";
      
    /**
     * Initial capacity three matches the three action entries put in the static block.
     */
    private static final ArrayMap _sDefinitions         = new ArrayMap(3);
    private static final ArrayMap _sParameterDefinitions= new ArrayMap(1);
    private static final BeanParserFactory _sParameterFactory;
    
    static
    {
      _sDefinitions.put(_FIRE_ACTION,
                        new UIBeanDef(FireAction.class.getName()));
      
      _sDefinitions.put(_FIRE_PARTIAL_ACTION,
                        new UIBeanDef(FirePartialAction.class.getName()));
      
      _sDefinitions.put(_LOV_OPEN_WINDOW_ACTION,
                        new UIBeanDef(LovOpenWindowAction.class.getName()));
   
      // Add the parameter bean
      UIBeanDef paramDef  = new UIBeanDef(Parameter.class.getName(), "value");
      // The parameter map holds a single entry, matching its initial capacity of one.
      _sParameterDefinitions.put("parameter", paramDef);
      _sParameterFactory = new BeanParserFactory(
        Parameter.class, "http://xmlns.oracle.com/uix/ui", _sParameterDefinitions);
    }
    
    /**
     * This must stay below the static block. Declared above _sDefinitions, it would run the
     * constructor while that field was still null.
     */
    private static final ClientActionFactory _sInstance =
      new ClientActionFactory();
}
