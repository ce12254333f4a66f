// Stand-in for the outside media library's oracle.ord.im.OrdVideoDomain: a video attribute value;
// its frame size is known only when javax.imageio can read the content (else it is 0).
package oracle.ord.im;

/**
 * A video attribute value.
 */
public class OrdVideoDomain extends OrdImageDomain
{
}
