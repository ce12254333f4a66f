package oracle.cabo.servlet;

/**
 * Constants shared by the servlet layer's parsers.
 */
public interface ServletConstants
{
}
