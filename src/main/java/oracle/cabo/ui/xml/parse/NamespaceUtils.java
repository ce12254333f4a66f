package oracle.cabo.ui.xml.parse;

import oracle.cabo.share.xml.NamespaceURI;
import oracle.cabo.share.xml.ParseContext;

/**
 * Resolves prefixed names of the page vocabulary.
 */
class NamespaceUtils
{
  /**
   * Resolves a "prefix:name" against the prefixes in scope; a name without
   * a prefix is in the empty namespace, as in data bindings.  Returns null
   * (and logs) for an undeclared prefix.
   */
  static public NamespaceURI createNamespaceURI(
    ParseContext context,
    String       qname)
  {
    // The empty string puts unprefixed names in no namespace, matching how data bindings resolve
    // them.
    return NamespaceURI.create(context, qname, "");
  }

  private NamespaceUtils()
  {
  }
}
