// Stand-in for the Danale SDK's base-info response of a camera; the app reads none of its fields.
package com.danale.sdk.device.service.response;

public class GetBaseInfoResponse {
}
