// Stand-in for the Danale SDK's SD card status response: status (1 no card, 2 a card, 3 or 4 not
// detected), card size and free space in MB.
package com.danale.sdk.device.service.response;

public class GetSdcStatusResponse {

    private final int status;
    private final int sdSize;
    private final int sdFree;

    public GetSdcStatusResponse(int status, int sdSize, int sdFree) {
        this.status = status;
        this.sdSize = sdSize;
        this.sdFree = sdFree;
    }

    public int getStatus() {
        return status;
    }

    public int getSdSize() {
        return sdSize;
    }

    public int getSdFree() {
        return sdFree;
    }
}
