// Stand-in for the outside XML parser's oracle.xml.parser.v2.XSLStylesheet: the files only name
// the type in the data host's row XML methods (oracle.jbo.Row), which never receive one here.
package oracle.xml.parser.v2;

/**
 * A compiled XSL style sheet (named as a parameter type only).
 */
public class XSLStylesheet
{
}
