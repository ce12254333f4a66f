package oracle.cabo.servlet.event;

import java.util.HashMap;
import java.util.Iterator;

import oracle.bali.share.util.IntegerUtils;
import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.ui.data.PageEventFlattenedDataSet;
import oracle.cabo.servlet.util.RedirectUtils;
import oracle.cabo.ui.beans.table.SelectionUtils;
import oracle.cabo.ui.data.DataObject;

/**
 * Easy converter of event to a "Go" page.
 */
public class GoEventHandler implements EventHandler {
    /**
     * Returns the name.
     */
    public String getName() {
        return _name;
    }
    
    /**
     * Sets the name to use for the returned page.
     * @param name The name to use for the returned page.
     */
    public void setName(String name) {
        _name = name;
    }
    
    /**
     * Returns whether or not the page should be a redirect.
     */
    public boolean isRedirect() {
        return _redirect;
    }
    
    /**
     * Sets whether or not the returned page should be a redirect.
     */
    public void setRedirect(boolean redirect) {
        _redirect = redirect;
    }

    /**
     * Add a property to the returned page with the given name and value.
     * @param name The name of the property.
     * @param value The value to use for the property.
     */
    public void addProperty(String name, String value) {
        _addProperty(name, new Static(value));
    }

    /**
     * Add a property to the returned page with the given property name, 
     * but with a value taken from the given parameter value.
     * @param propertyName The property name to use for the set property.
     * @param parameterName The parameter name for the value to use.
     */
    public void addParameterProperty(String propertyName, String parameterName) {
        _addProperty(propertyName, new Param(parameterName));
    }

    /**
     * Add a property to the returned page with the given property name, 
     * but with a value taken from the given data binding and selection key.
     * @param propertyName The property name to use for the set property.
     * @param dataName The data binding for the selection set to use.
     * @param key The selection key for the value to use.
     */
    public void addSelectionProperty(String propertyName, String dataName, String key) {
        _addProperty(propertyName, new Selection(dataName, key));
    }
    
    public EventResult handleEvent(BajaContext ctx, Page page, PageEvent event) {
        // The new page is built from the incoming page under _name, and a property is set only
        // when its source yields a non-null value.
        Page returnedPage = new Page(page, _name);
        // HashMap order means properties are applied in no fixed order.
        if (_properties != null) {
            Iterator iterator = _properties.keySet().iterator();
            while (iterator.hasNext()) {
                String propertyName = (String)iterator.next();
                Get value = (Get)_properties.get(propertyName);
                String propertyValue = value.get(event);
                if (propertyValue != null) {
                    returnedPage.setProperty(propertyName, propertyValue);
                }
            }
        }
        if (_redirect) {
            // Redirect wrapping happens after all properties are set so they travel with the
            // target page.
            returnedPage = RedirectUtils.getRedirectPage(ctx, returnedPage);
        }
        return new EventResult(returnedPage);
    }
    
    private String _name;
    private boolean _redirect;
    private HashMap _properties;
    
    private void _addProperty(String name, Get value) {
        if (_properties == null) {
            _properties = new HashMap();
        }
        // A second add for the same name replaces the earlier source.
        _properties.put(name, value);
    }
    
    interface Get {
        public String get(PageEvent event);
    }
    
    private static class Static implements Get {
        public Static(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            _value = value;
        }
        
        public String get(PageEvent event) {
            return _value;
        }
        
        private String _value;
    }

    private static class Param implements Get {
        public Param(String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            _key = key;
        }
        
        public String get(PageEvent event) {
            if (event == null) {
                return null;
            }
            return event.getParameter(_key);
        }
        
        private String _key;
    }

    private static class Selection implements Get {
        public Selection(String name, String key) {
            if (name == null) {
                throw new NullPointerException();
            }
            _name = name;
            _key = key;
        }
        
        public String get(PageEvent event) {
            if (event == null) {
                return null;
            }

            PageEventFlattenedDataSet fds = 
              new PageEventFlattenedDataSet(event, _name);
            int selectedIndex = SelectionUtils.getSelectedIndex(fds);
            // With no selection, or an index past the data, the property is skipped.
            if ((selectedIndex < 0) || (selectedIndex >= fds.getLength())) {
              return null;
            }
            if (_key == null) {
              // With no key, the selected index itself is used, for example "2".
              return IntegerUtils.getString(selectedIndex);
            }
            DataObject item = fds.getItem(selectedIndex);
            // The selected item's value must be a String, or this cast fails.
            return (String) item.selectValue(null, _key);
        }
        
        private String _name;
        private String _key;
    }
}
