/*
 * Turns a value into Java source text that builds an equivalent object when run alongside
 * parseDictionary. formatObject picks a writer by runtime type. The writers for bound values,
 * lists and keyed data objects call back into it for nested values, so nesting of any depth is
 * written recursively. Keyed data objects become a flat key, value array wrapped in
 * parseDictionary, which turns the pairs back into a Hashtable. Every writer prints straight to
 * the given PrintWriter.
 */
package oracle.cabo.ui.debug;

import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.cabo.style.Style;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.table.TableStyle;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DataSet;
import oracle.cabo.ui.data.KeyedDataObject;
import oracle.cabo.ui.validate.ServerValidater;

  /**
   * Writes out code necessary for the TypeParser to recreate a 
   * Bare Object.
   * <p>It can be used to "materialize" a group component such as
   *  DataObjectList.
   * </p>
   */
public class TypeParserWriter
{

  static public  Class CHAR_ARRAY_CLASS = new char[0].getClass();
  
  /**
   * Produces output that the TypeParser/StateObjectParser can reconstruct the data from.
   */
  static public void formatObject(RenderingContext context, PrintWriter pw, Object object) 
  {    
    if(object == null)
    {
      pw.print("null");
      return;
    }
      
    // The first matching branch wins, so this order decides how an object that fits more than one
    // of these types is written; anything unmatched is written as the quoted text of its toString.
    if(object instanceof Boolean)
    {
      formatBoolean(context, pw,(Boolean)object);
    }
    else if(object instanceof Character)
    {
      formatCharacter(context, pw,(Character)object);
    }
    else if(object instanceof Integer)
    {
      formatInteger(context, pw,(Integer)object);
    }
    else if(object instanceof Style) 
    {
      formatStyle(context, pw,(Style)object);
    }
    else if(CHAR_ARRAY_CLASS.isInstance(object))
    {
      formatCharArray(context, pw,(char[])object);
    }                 
    else if(object instanceof ServerValidater) 
    {
      formatServerValidater(context, pw,(ServerValidater)object);
    }
    else if(object instanceof TableStyle) 
    {
      formatTableStyle(context, pw,(TableStyle)object);
    }
    else if(object instanceof DataSet) 
    {
      formatDataObjectList(context, pw,(DataSet)object);
    }
    else if(object instanceof DataObjectList) 
    {
      formatDataObjectList(context, pw,(DataObjectList)object);
    }
    else if(object instanceof DataObject) 
    {
      formatDataObject(context, pw,(DataObject)object);
    }
    else if(object instanceof DataBoundValue) 
    {
      formatDataBoundValue(context, pw,(DataBoundValue)object);
    }
    else if(object instanceof BoundValue)
    {
      formatBoundValue(context, pw,(BoundValue)object);
    }
    else
    {      
      formatString(context, pw, object.toString());
    }
  }

  static public void formatBoundValue( RenderingContext context, PrintWriter pw, BoundValue textObject) 
  {
    pw.print("new FixedBoundValue(");
    // The value is resolved now against the context, and only that current value is written,
    // wrapped in a fixed bound value.
    formatObject(context,pw,textObject.getValue(context));
    pw.print(')');
  }

  
  static public void formatDataBoundValue(RenderingContext context, PrintWriter pw, DataBoundValue textObject) 
  {    
    pw.print("new DataBoundValue(");
    // Only the select key is written, not its current value, so the rebuilt value still looks up
    // its data at render time.
    formatObject(context,pw,textObject.getSelect());
    pw.print(')');
  }
  
  static public void formatServerValidater(RenderingContext context, PrintWriter pw, ServerValidater validater) 
  {
    pw.print("new DecimalValidater()");
  }    
  
  
  static public void formatBoolean(RenderingContext context, PrintWriter pw, Boolean value) 
  {
    // Uses equals, so any Boolean holding true prints Boolean.TRUE, not just the shared instance;
    // every other value prints Boolean.FALSE.
    if(Boolean.TRUE.equals(value))
    {
      pw.print("Boolean.TRUE");
    }
    else
    {
      pw.print("Boolean.FALSE");
    }
    
  }
  
  static public void formatCharacter(RenderingContext context, PrintWriter pw, Character value) 
  {
    pw.print("new Character(\'");
    pw.print(value);
    pw.print("\')");    
  }
  
  static public void formatInteger(RenderingContext context, PrintWriter pw, Integer value) 
  {
    pw.print("new Integer(");    
    pw.print(value);    
    pw.print(')');
  }
  
  static public void formatCharArray(RenderingContext context, PrintWriter pw, char[] value) 
  {
    pw.print("new char[]{");
            
    // Start writing
    boolean first = true;
    // Items are separated by ", " and each char is quoted; a backslash or single quote gets a
    // leading backslash, so the chars a and ' print as new char[]{'a', '\''}.
    for(int i = 0, size = value.length; i < size; ++i)
    {
      if(first)
        first = false;
      else
        pw.print(", ");
      pw.print("\'");
      char currentChar = value[i];
      switch (currentChar)
      {
        case '\\':
        case '\'':
          pw.print('\\');
          break;
      }
      pw.print(currentChar);
      pw.print("\'");
    }
    pw.print('}');
    
  }
  
  
  static public void formatString(RenderingContext context, PrintWriter pw, String value)
  {
    pw.print('\"');
    // Only backslash and double quote are escaped; for example the text say "hi" is written as
    // "say \"hi\"".
    for (int i = 0, size = value.length(); i < size; ++i)
    {
      char currentChar = value.charAt(i);
      switch (currentChar)
      {
        case '\\':
        case '\"':
          pw.print('\\');
          break;
      }
      
      pw.print(currentChar);
    }
    pw.print('\"');
  }
  
  
  static public void formatStyle(RenderingContext context, PrintWriter pw, Style value) 
  { 
    
    pw.print("new CSSStyle()");    
  }  
  
  static public void formatDataObjectList(RenderingContext context, PrintWriter pw, DataObjectList objectList) 
  {
    pw.println("new ArrayDataSet(new DataObject[]{");
    int size = objectList.getLength();
    boolean first = true;
    // Each item goes on its own line, indented six spaces, and every line but the last ends with
    // ", "; an empty list prints the header line followed directly by the closing "    })".
    for(int i = 0; i < size;++i)
    {
      if(first)
        first = false;
      else
        pw.println(", ");
      pw.print("      ");
      formatDataObject(context,pw,objectList.getItem(i));
    }
    pw.print("    })");
  }
  
  
  static public void formatDataObject(RenderingContext context, PrintWriter pw, DataObject object) 
  {
    if(object instanceof KeyedDataObject)
    {
      pw.print("new DictionaryData(");
      KeyedDataObject keyedObject = (KeyedDataObject)object;
      Enumeration e;
      e = keyedObject.keys(context);
      
      // Keys and values alternate in one array, each written through formatObject, so {a=1}
      // becomes new DictionaryData(parseDictionary(new Object[]{"a", new Integer(1)})); a null key
      // enumeration leaves just new DictionaryData().
      if (e != null)
      {
        pw.print("parseDictionary(new Object[]{");
        boolean first = true;
        while (e.hasMoreElements())
        {
          if(first)
            first = false;
          else
            pw.print(", ");
          Object key = e.nextElement();
          formatObject(context,pw,key);
          pw.print(", ");
          formatObject(context,pw,object.selectValue(context, key));
        }
        pw.print("})");
      }   
      pw.print(')');
    }
    else
    {
      
      pw.print("new DictionaryData(\"text\",");
      pw.print(object);
      pw.print(')');
    }    
  }  
  
  static public void formatTableStyle(RenderingContext context, PrintWriter pw, TableStyle value) 
  {
    int flags = 0;
    // The four settings are read by name and folded into one bit mask; a setting that is absent or
    // null adds no bit.
    Boolean displayGrid      = (Boolean)value.selectValue(context, "displayGrid");
    String  columnDataFormat = (String)value.selectValue(context, "columnDataFormat");
    String tableBanding = (String)value.selectValue(context, "tableBanding");
    Boolean cellNoWrapFormat = (Boolean) value.selectValue(context, "cellNoWrapFormat");
    
    // Should we band the background colors?
    if (!"noBanding".equals(tableBanding))
    {
      if ("rowBanding".equals(tableBanding))
        flags |= 8;
      if ("columnBanding".equals(tableBanding))
        flags |= 0x10;
    }
    
    // Should we display a grid?
    if (Boolean.FALSE.equals(displayGrid))
      flags |= 1;
    // Should we wrap the cells?
    if (Boolean.TRUE.equals(cellNoWrapFormat))
      flags |= 0x20;
    // Should the data be formatted as a number?
    if ("numberFormat".equals(columnDataFormat))
      flags |= 2;
    
    pw.print("new TableStyle(");
    pw.print(flags);
    pw.print(')');        
  }
  
  /**
   * Rebuilds a dictionary previously output by formatDataObject
   */  
  public static Hashtable parseDictionary(Object[] entries)
  {
    // Entries must come as key, value pairs, with index i a key and i+1 its value, so an odd
    // length throws ArrayIndexOutOfBoundsException at the last key. Capacity starts at half the
    // array length. Hashtable rejects null keys and values, so a null in either position throws
    // NullPointerException.
    Hashtable ret = new Hashtable(entries.length/2);
    for(int i = 0; i < entries.length; i+= 2)
    {
      ret.put(entries[i],entries[i+1]);
    }
    return ret;
  }  
}
