// Stand-in for the application-module data host (oracle.jbo): an in-memory host described in
// README.md; the type of array-valued attributes (the files only name it).
package oracle.jbo.domain;

/**
 * The value type of array attributes.
 */
public class Array
{
}
