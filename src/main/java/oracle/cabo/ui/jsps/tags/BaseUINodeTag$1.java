/*
 * Declares an empty package-private class with no fields, methods or behavior.
 */
package oracle.cabo.ui.jsps.tags;

class BaseUINodeTag$1 {
}
