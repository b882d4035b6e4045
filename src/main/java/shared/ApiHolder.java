package shared;

import api.CreateAPI;

/**
 * The repository the view model calls the service through.
 */
public final class ApiHolder {
    /**
     * Every call goes straight to this interface, with nothing added here.
     */
    public final CreateAPI api;

    public ApiHolder(CreateAPI api) {
        this.api = api;
    }
}
