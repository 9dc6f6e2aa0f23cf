package com.garbefen.api.request_response.health.health_claim.models;

import com.garbefen.api.request_response.health.health_claim.models.AsiguratInfo.Info;

/**
 * The insured person inside Asigurat ("asigurat.info" in the policy details): the same person
 * record as AsiguratInfo's Info, under the name Asigurat gives it.
 */
public class Info_ extends Info {
}
