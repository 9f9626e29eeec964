package unnamed;

/**
 * One recognised speech segment to upload through AsrRequestHelper.uploadAsrSegment.
 */
public class AsrSegmentRequest {
    public String content;
    public String domainType;
    public String source;
    public String serviceType;
    public String itinerarySign;
    public boolean transfer;
    public String orderType;
    public String orderId;
    public int segmentIndex;
    public String nonsupportType;
}
