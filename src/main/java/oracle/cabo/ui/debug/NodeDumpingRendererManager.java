/*
 * Turns a UINode tree into Java source code. Every namespace and local name resolves to the same
 * DumpRenderer, whose render writes a class that rebuilds the tree. Each node becomes a private
 * static method that builds a BaseMutableUINode, sets its raw attributes and attaches its children
 * by calling further generated methods, which recursion emits after it. A DataTextNode instead
 * becomes a single DataTextNode built from its select value.
 */
package oracle.cabo.ui.debug;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;

import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RendererFactory;
import oracle.cabo.ui.RendererManager;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataTextNode;

public class NodeDumpingRendererManager extends RendererManager
{
  /**
   * With no argument, the generated class is TestClass in package oracle.cabo.ui.test, written to
   * TestClass.java.
   */
  public NodeDumpingRendererManager()
  {
    this("oracle.cabo.ui.test.TestClass");
  }

  public NodeDumpingRendererManager(String fullName)
  {
    _factory = new DumpFactory(fullName);
  }

  /**
   * Any namespace name returns the one factory built in the constructor, and register and
   * unregister below do nothing, so that factory cannot be replaced or removed.
   */
  @Override
  public RendererFactory getFactory(String sName)
  {
    // Each namespace gets the same factory
    return _factory;
  }

  @Override
  synchronized public void registerFactory(
    String sName, 
    RendererFactory factory
  )
  {
  }

  @Override
  synchronized public void unregisterFactory(String sName)
  {
  }
  
  ///////////////////////////////////////////////////////////////////////////
  //                                                                       //
  //                         Private implementation                        //
  //                                                                       //
  ///////////////////////////////////////////////////////////////////////////
  
  private static class DumpFactory implements RendererFactory
  {
    public DumpFactory(String fullName)
    {
      _renderer = new DumpRenderer(fullName);
    }
    
    /**
     * One DumpRenderer serves every element name, so all nodes go through the same source writer.
     */
    @Override
    public Renderer getRenderer(String sName)
    {
      // Each namespace gets the same dumper
      return _renderer;
    }
      
    private Renderer _renderer;
  }
  
  private static class DumpRenderer implements Renderer
  {
    public DumpRenderer(String fullName)
    {
      _fullName = fullName;
    }

    @Override
    public void render(RenderingContext context, UINode node)
      throws IOException
    {
      // The file name is the simple class name plus .java, opened relative to the working
      // directory, so each render call replaces the previous file.
      PrintWriter out = new PrintWriter(new BufferedWriter(
                                          new FileWriter(
                                          _getClassName()+".java"), _DEFAULT_BUFFER_SIZE));
      out.print("package ");
      out.print(_getPackageName());
      out.println(';');
      out.println();

      _writeImport(out, "oracle.cabo.ui.data.ArrayDataSet");
      _writeImport(out, "oracle.cabo.ui.data.DataObject");
      _writeImport(out, "oracle.cabo.ui.data.DictionaryData");
      _writeImport(out, "oracle.cabo.style.CSSStyle");
      _writeImport(out, "oracle.cabo.ui.AttributeKey");
      _writeImport(out, "oracle.cabo.ui.BaseMutableUINode");
      _writeImport(out, "oracle.cabo.ui.RenderingContext");
      _writeImport(out, "oracle.cabo.ui.UINode");
      _writeImport(out, "oracle.cabo.ui.beans.table.TableStyle");
      _writeImport(out, "oracle.cabo.ui.data.DataBoundValue");
      _writeImport(out, "oracle.cabo.ui.data.DataTextNode");
      _writeImport(out, "oracle.cabo.ui.data.bind.FixedBoundValue");
      _writeImport(out, "oracle.cabo.ui.validate.DecimalValidater");
      
      out.println();
      out.print("public class ");
      out.print(_getClassName());
      out.println(" " +
                  "extends oracle.cabo.ui.debug.TypeParserWriter");
      out.println('{');
      // The generated public getNode only delegates to _getNode, the method emitted below for the
      // root node.
      out.println("  public static UINode getNode(RenderingContext context)");
      out.println("  {");
      out.println("    return _getNode(context);");
      out.println("  }");
      out.println( );
      
      _renderFunc(context, node, out, "_getNode");
      out.println('}');
      out.println();
      out.flush();
    }
    
    
    /**
     * Pass 0 writes the addIndexedChild call inside the parent's method body. Pass 1 emits the
     * child's own method after the parent's closing brace. For example, prefix _getNode and i 2
     * give _getNode_2.
     */
    private void _writeIndexedChildFunc(
      int               pass,
      RenderingContext  context,
      UINode            parent,
      PrintWriter       out,
      String            prefix, 
      int               i
      ) throws IOException
    {
      String funcName = _getName(prefix, String.valueOf(i));
      if (pass == 0)
      {
        out.print("    node.addIndexedChild(");
        out.print(funcName);
        out.println("(context));");
      }
      else
      {  
        UINode node = parent.getIndexedChild(context, i);
        _renderFunc(context, node, out, funcName);
      }
    }
    
    private static void _writeImport(PrintWriter out, String className)
    {
      out.print("import ");
      out.print(className);
      out.println(';');
    }
    
    /**
     * Emits one setAttributeValue line, with the value expression produced by
     * TypeParserWriter.formatObject.
     */
    private static void _writeAttribute(RenderingContext context, PrintWriter out, AttributeKey aKey, Object value)
    {
      out.print("    node.setAttributeValue(AttributeKey.getAttributeKey(\"");
      out.print(aKey.getAttributeName());
      out.print("\"), ");
      TypeParserWriter.formatObject(context, out, value);
      out.println(");");
    }
    
    /**
     * Names nest by appending, so a child named header under the root's first indexed child
     * becomes _getNode_0_header.
     */
    private static String _getName(String base, String attrName)
    {
      return base + '_' + attrName;
    }
    
    private void _renderFunc(RenderingContext context, UINode node, PrintWriter out, String prefix) throws IOException
    {
          // Header
     out.println("  private static UINode " + prefix + "(RenderingContext context)");
      out.println("  {");
      
      // The text attribute is read raw and cast to DataBoundValue, so the generated code rebuilds
      // the node from its select value, not from resolved text.
      if (node instanceof DataTextNode)
      {
        // DataTextNode is made from the select key; it makes the DataBoundValue itself
        DataBoundValue value = (DataBoundValue)((DataTextNode)node).getRawAttributeValue(context, UIConstants.TEXT_ATTR);
        out.print("    return new DataTextNode(");
        TypeParserWriter.formatObject(context,out, value.getSelect());
        out.println(");");
        out.println("  }");
        out.println();
      }  
      else
      {
        out.print("    BaseMutableUINode node = new BaseMutableUINode(\"");
        out.print(node.getNamespaceURI());
        out.print("\", \"");
        out.print(node.getLocalName());
        out.print('\"');
        
        // The node ID is added as a third constructor argument only when it is non-null.
        String id = node.getNodeID();
        if( id != null)
        {
          out.print(", \"");
           out.print(id);
           out.print('\"');
        }
        
        out.println(");");
        
        Enumeration names;
  
        // Raw attribute values are dumped, not the values getAttributeValue would resolve against
        // the context.
        names = node.getAttributeNames(context);
        if( names != null)
        {
          while( names.hasMoreElements())
          {
            AttributeKey aKey = (AttributeKey)names.nextElement();
  
            _writeAttribute(context, out, aKey, node.getRawAttributeValue(context, aKey));
          }
        }
        
        // Two passes - one for writing each object in turn (the _getName() method)
        // the other for recurses to write out complex objects:
        for( int i = 0; i < 2; i++)
        {
          // Children are walked twice. Pass 0 writes the child-wiring calls and closes this method
          // with return node. Pass 1 recursively emits each child's method, so no method body ends
          // up nested inside another.
          int max;
          
          max = node.getIndexedChildCount(context);
          for( int attrNum = 0; attrNum < max; attrNum++)
          {
            _writeIndexedChildFunc(i, context, node, out, prefix, attrNum);
          }
         
          // Named children use their name as the method suffix; for example, a child named footer
          // under _getNode gets _getNode_footer.
          names = node.getChildNames(context);
          if (names != null)
          {
            while (names.hasMoreElements())
            {
              String name = (String)names.nextElement();
              String funcName = _getName(prefix, name);
              
              if( i == 0)
              {
                out.print("    node.setNamedChild(\"");
                out.print(name);
                out.print("\", ");
                out.print(funcName);
                out.println("(context));");
              }
              else
              {  
                UINode attribValue = node.getNamedChild(context, name);
                
                _renderFunc(context, attribValue, out, funcName);
              }    
            }
          }
         
          // Closing the method only after pass 0 puts pass 1's output at class level.
          if( i == 0)
          { 
            out.println("    return node;");
            out.println("  }");
            out.println();
          }
        }
      }  
    }

    /**
     * Both name helpers split at the last dot, so a.b.C gives package a.b and class C. A name with
     * no dot has no package, since substring(0, -1) throws StringIndexOutOfBoundsException.
     */
    private String _getPackageName()
    {
      return _fullName.substring(0, _fullName.lastIndexOf('.'));
    }
    
    private String _getClassName()
    {
      return _fullName.substring(_fullName.lastIndexOf('.') + 1);
    }
    
    
    private String _fullName;
    private static int count = 0;
  }

  private final static int _DEFAULT_BUFFER_SIZE = 16 * 1024;
  
  private RendererFactory    _factory;
}
