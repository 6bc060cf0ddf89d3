/*
 * Adds no fields, so the request carries only what BaseRequest defines.
 */
package com.jalrolix.mbccs.data.source.remote.request.gbocreport;

import com.jalrolix.mbccs.data.source.remote.request.BaseRequest;

public class GetSaleResultsByUnitMbcsVTGRequest extends BaseRequest {
}
