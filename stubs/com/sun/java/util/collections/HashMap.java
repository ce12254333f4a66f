// Stand-in for the outside collections library's HashMap (com.sun.java.util.collections):
// java.util.HashMap already does the work.
package com.sun.java.util.collections;

/**
 * A hash map; the JDK's java.util.HashMap under the name the files import.
 */
public class HashMap extends java.util.HashMap
{
}
