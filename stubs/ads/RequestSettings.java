// Stands in for the ads SDK's request configuration (RequestConfiguration) as initialization reads
// it: -1 marks a tag as unset.
package ads;

public class RequestSettings {
    public int childDirectedTag = -1;
    public int underAgeTag = -1;
}
