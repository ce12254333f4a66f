/*
 * Produces NodeParsers by instantiating one fixed class through its no-argument constructor,
 * creating a new instance on each request.
 */
package oracle.cabo.share.xml;

import oracle.bali.share.util.ClassLoaderUtils;

/**
 * Provides a factory to create a NodeParser based on a loadable class.
 */
public class ClassParserFactory implements ParserFactory
{
  public ClassParserFactory(Class parserClass)
  {
    if (parserClass == null) throw new NullPointerException();

    _class = parserClass;
    _checkClass();
  } 
  
  public ClassParserFactory(String parserClassName)
  {
    try
    {
      _class = ClassLoaderUtils.loadClass(parserClassName);    
    }
    catch (ClassNotFoundException ce)
    {
      // A name that cannot be loaded surfaces as IllegalArgumentException carrying the loader
      // exception's text.
      throw new IllegalArgumentException(ce.toString());
    }

    _checkClass();
  }

  public NodeParser getParser(
    ParseContext context, 
    String namespaceURI, 
    String localName)     
  {
    NodeParser parser = null;
    
    try
    {
      // A class that is not a NodeParser fails here with ClassCastException.
      parser = (NodeParser)_class.newInstance();
    }
    catch (IllegalAccessException e)
    {
      // Instantiation failures are logged, and null is returned instead of throwing.
      context.getErrorLog().logError(e);
    }
    catch (InstantiationException e)
    {
      context.getErrorLog().logError(e);
    }  
    
    return parser;
  }


  private void _checkClass()
  {
  }

  private Class _class;
}
