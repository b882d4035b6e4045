// Stands in for an interface of the ads SDK that AdsHelper is declared to implement; AdsHelper implements no
// member of it, so it declares none.
package files;

public interface FileClickListener {
}
