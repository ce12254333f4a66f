/*
 * Pairs a namespace URI with a local name as a value object whose equality and hash cover both
 * parts. The static create methods split a possibly prefixed name and resolve the prefix through
 * the expression context's PrefixMapper; the ParseContext variant logs failures instead of
 * throwing.
 */
package oracle.cabo.share.xml;

import oracle.cabo.share.expl.ExpressionContext;
import oracle.cabo.share.expl.PrefixMapper;

/**
 * Representation of a namespace uri.
 * 
 */
public final class NamespaceURI 
{
  public NamespaceURI(
    String namespaceURI, 
    String localName)     
  {
    // The namespace must be non-null, since intern is called on it.
    this._ns = namespaceURI.intern();
    this._name = localName;
  }
  
  public String getNamespace()
  {
    return this._ns;
  }
  
  public String getName()
  {
    return this._name;
  }
  
  @Override
  public boolean equals(
    Object object)
  {
    boolean isEqual = false;
    
    if (object instanceof NamespaceURI)
    {
      NamespaceURI other = (NamespaceURI)object;

      isEqual = (other._ns.equals(_ns) && other._name.equals(_name));      
    }
    
    return isEqual;
  }
  
  @Override
  public int hashCode()
  {
    // Sum of both string hashes, consistent with equals comparing both parts.
    return _ns.hashCode() + _name.hashCode();
  }
  
  public static NamespaceURI create(
    ExpressionContext context,
    String name,
    String defaultNamespace)
  {
    PrefixMapper mapper = context.getPrefixMapper();
    // Only a colon after the first character marks a prefix: "a:b" gives prefix "a" and local name
    // "b", while ":b" or "b" keeps the whole name under defaultNamespace.
    int prefixDelim = name.indexOf(':');
    String ns;
    String localName;
    
    if (prefixDelim > 0)
    {
      String prefix = name.substring(0, prefixDelim);
      ns = mapper.getNamespaceURI(prefix);
      
      // An unknown prefix is an error rather than falling back to the default namespace.
      if (ns == null)
        throw new IllegalArgumentException("Undeclared prefix: " + prefix);
      
      localName = name.substring(prefixDelim + 1);      
    }
    else
    {
      ns = defaultNamespace;
      localName = name;
    }
    
    return new NamespaceURI(ns, localName);      
  }
  
  
  /**
   * Convenience method to create a NamespaceURI from a parse context.  Errors
   * are logged through the parse context.
   * 
   * @see #create(ExpressionContext,String,String)
   */
  public static NamespaceURI create(
    ParseContext context,
    String name,
    String defaultNamespace)
  {
    NamespaceURI nsURI = null;
    
    try
    {
      nsURI = create(context.getExpressionContext(), name, defaultNamespace);
    }
    catch (RuntimeException re)
    {
      // Any runtime failure, including an undeclared prefix, is logged and null is returned.
      context.getErrorLog().logError(re);
    }
    
    return nsURI;
  }
    
  
  private final String _ns;
  private final String _name;
}
