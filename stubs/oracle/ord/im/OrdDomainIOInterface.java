// Stand-in for the outside media library's oracle.ord.im.OrdDomainIOInterface.
package oracle.ord.im;

/**
 * A media attribute value whose content comes from a source.
 */
public interface OrdDomainIOInterface
{
  /**
   * Sets the source of the content.
   */
  public void setContentSource(OrdFileSource source);

  /**
   * Returns the mime type of the content, or null when there is none.
   */
  public String getMimeType();
}
