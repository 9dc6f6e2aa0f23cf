/*
 * Serializable data holder for one health claim, carrying the claimant, beneficiary, policy,
 * payment and event values as strings plus attached documents and images. Gson maps each annotated
 * field to the JSON key in its SerializedName; when Gson is built with
 * excludeFieldsWithoutExposeAnnotation, only the Expose fields are written or read. That leaves
 * documentArrayList and images out of such JSON even though both are kept for Java serialization.
 * Most fields go through plain getters and setters, while created, politaValidataId and status are
 * public and read or written directly.
 */
package com.garbefen.claims.model;

import com.garbefen.api.request_response.health.health_claim.models.Document;
import com.garbefen.api.request_response.health.health_claim.models.Image;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A class for a Health Claim.
 */
public class HealthClaim implements Serializable {

	/**
	 * Every Expose field has a SerializedName equal to its field name, so renaming a field in Java
	 * does not change the JSON key it uses.
	 */
	@Expose
	@SerializedName("acoperire")
	private String acoperire;
	@Expose
	@SerializedName("banca")
	private String banca;
	@Expose
	@SerializedName("claimId")
	private String claimId;
	@Expose
	@SerializedName("claimIdServer")
	private String claimIdServer;
	@Expose
	@SerializedName("cnpasigurat")
	private String cnpasigurat;
	@Expose
	@SerializedName("cnpbeneficiar")
	private String cnpbeneficiar;
	@Expose
	@SerializedName("cod")
	private String cod;
	@Expose
	@SerializedName("contractant")
	private String contractant;
	/**
	 * Public and without accessors, like politaValidataId and status, so code reads and writes it
	 * directly.
	 */
	@Expose
	@SerializedName("created")
	public String created;
	@Expose
	@SerializedName("cuicontractant")
	private String cuicontractant;
	@Expose
	@SerializedName("dataaccesareservmedical")
	private String dataaccesareservmedical;
	@Expose
	@SerializedName("denumireformaasigurare")
	private String denumireformaasigurare;
	@Expose
	@SerializedName("descriereeveniment")
	private String descriereeveniment;
	/**
	 * Has no Gson annotations, so an expose-only Gson skips it; Java serialization still writes
	 * it, which works only if every Document it holds is Serializable.
	 */
	private ArrayList<Document> documentArrayList;
	@Expose
	@SerializedName("email")
	private String email;
	@Expose
	@SerializedName("formaasigurare")
	private String formaasigurare;
	@Expose
	@SerializedName("iban")
	private String iban;
	@Expose
	@SerializedName("idcreatorasigurat")
	private String idcreatorasigurat;
	/**
	 * Kept as a string, not a boolean, so the JSON carries it as text.
	 */
	@Expose
	@SerializedName("isUserUpdated")
	private String isUserUpdated;
	@Expose
	@SerializedName("modplata")
	private String modplata;
	@Expose
	@SerializedName("nrpolita")
	private String nrpolita;
	@Expose
	@SerializedName("nume")
	private String nume;
	@Expose
	@SerializedName("numebeneficiar")
	private String numebeneficiar;
	@Expose
	@SerializedName("numeformaasigurare")
	private String numeformaasigurare;
	/**
	 * Public with no getter or setter; set directly before sending.
	 */
	@Expose
	@SerializedName("politaValidataId")
	public String politaValidataId;
	@Expose
	@SerializedName("prenume")
	private String prenume;
	@Expose
	@SerializedName("prenumebeneficiar")
	private String prenumebeneficiar;
	@Expose
	@SerializedName("risc")
	private String risc;
	@Expose
	@SerializedName("selectiebeneficiar")
	private String selectiebeneficiar;
	/**
	 * Public with no getter or setter, like created.
	 */
	@Expose
	@SerializedName("status")
	public String status;
	@Expose
	@SerializedName("telefon")
	private String telefon;
	@Expose
	@SerializedName("tip")
	private String tip;
	@Expose
	@SerializedName("valoareestimata")
	private String valoareestimata;
	/**
	 * Starts as "android" and has no setter, so it keeps that value unless deserialization writes
	 * over it.
	 */
	@Expose
	@SerializedName("claimSource")
	private String claimSource = "android";
	/**
	 * Named for JSON but not exposed, so an expose-only Gson leaves it out; stays null until
	 * setImages is called, so callers must check for null.
	 */
	@SerializedName("images")
	private List<Image> images = null;

	public String getAcoperire() {
		return acoperire;
	}

	public String getBanca() {
		return banca;
	}

	public String getClaimId() {
		return claimId;
	}

	public String getClaimIdServer() {
		return claimIdServer;
	}

	public String getCnpasigurat() {
		return cnpasigurat;
	}

	public String getCnpbeneficiar() {
		return cnpbeneficiar;
	}

	public String getCod() {
		return cod;
	}

	public String getContractant() {
		return contractant;
	}

	public String getCuicontractant() {
		return cuicontractant;
	}

	public String getDataaccesareservmedical() {
		return dataaccesareservmedical;
	}

	public String getDenumireformaasigurare() {
		return denumireformaasigurare;
	}

	public String getDescriereeveniment() {
		return descriereeveniment;
	}

	/**
	 * Hands back the stored list itself, so changes made through it change this claim; null until
	 * the setter runs.
	 */
	public ArrayList<Document> getDocumentArrayList() {
		return documentArrayList;
	}

	public String getEmail() {
		return email;
	}

	public String getFormaasigurare() {
		return formaasigurare;
	}

	public String getIban() {
		return iban;
	}

	public String getIdcreatorasigurat() {
		return idcreatorasigurat;
	}

	/**
	 * Returns null when no images were set, not an empty list.
	 */
	public List<Image> getImages() {
		return images;
	}

	public String getIsUserUpdated() {
		return isUserUpdated;
	}

	public String getModplata() {
		return modplata;
	}

	public String getNrpolita() {
		return nrpolita;
	}

	public String getNume() {
		return nume;
	}

	public String getNumebeneficiar() {
		return numebeneficiar;
	}

	public String getNumeformaasigurare() {
		return numeformaasigurare;
	}

	public String getPrenume() {
		return prenume;
	}

	public String getPrenumebeneficiar() {
		return prenumebeneficiar;
	}

	public String getRisc() {
		return risc;
	}

	public String getSelectiebeneficiar() {
		return selectiebeneficiar;
	}

	public String getTelefon() {
		return telefon;
	}

	public String getTip() {
		return tip;
	}

	public String getValoareestimata() {
		return valoareestimata;
	}

	public void setAcoperire(String acoperire) {
		this.acoperire = acoperire;
	}

	public void setBanca(String banca) {
		this.banca = banca;
	}

	public void setClaimId(String claimId) {
		this.claimId = claimId;
	}

	public void setClaimIdServer(String claimIdServer) {
		this.claimIdServer = claimIdServer;
	}

	public void setCnpasigurat(String cnpasigurat) {
		this.cnpasigurat = cnpasigurat;
	}

	public void setCnpbeneficiar(String cnpbeneficiar) {
		this.cnpbeneficiar = cnpbeneficiar;
	}

	public void setCod(String cod) {
		this.cod = cod;
	}

	public void setContractant(String contractant) {
		this.contractant = contractant;
	}

	public void setCuicontractant(String cuicontractant) {
		this.cuicontractant = cuicontractant;
	}

	public void setDataaccesareservmedical(String dataaccesareservmedical) {
		this.dataaccesareservmedical = dataaccesareservmedical;
	}

	public void setDenumireformaasigurare(String denumireformaasigurare) {
		this.denumireformaasigurare = denumireformaasigurare;
	}

	public void setDescriereeveniment(String descriereeveniment) {
		this.descriereeveniment = descriereeveniment;
	}

	/**
	 * Keeps the caller's list, so later edits by the caller show up here.
	 */
	public void setDocumentArrayList(ArrayList<Document> documentArrayList) {
		this.documentArrayList = documentArrayList;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setFormaasigurare(String formaasigurare) {
		this.formaasigurare = formaasigurare;
	}

	public void setIban(String iban) {
		this.iban = iban;
	}

	public void setIdcreatorasigurat(String idcreatorasigurat) {
		this.idcreatorasigurat = idcreatorasigurat;
	}

	/**
	 * Stores the reference as given; passing null puts the field back in its unset state.
	 */
	public void setImages(List<Image> images) {
		this.images = images;
	}

	public void setIsUserUpdated(String isUserUpdated) {
		this.isUserUpdated = isUserUpdated;
	}

	public void setModplata(String modplata) {
		this.modplata = modplata;
	}

	public void setNrpolita(String nrpolita) {
		this.nrpolita = nrpolita;
	}

	public void setNume(String nume) {
		this.nume = nume;
	}

	public void setNumebeneficiar(String numebeneficiar) {
		this.numebeneficiar = numebeneficiar;
	}

	public void setNumeformaasigurare(String numeformaasigurare) {
		this.numeformaasigurare = numeformaasigurare;
	}

	public void setPrenume(String prenume) {
		this.prenume = prenume;
	}

	public void setPrenumebeneficiar(String prenumebeneficiar) {
		this.prenumebeneficiar = prenumebeneficiar;
	}

	public void setRisc(String risc) {
		this.risc = risc;
	}

	public void setSelectiebeneficiar(String selectiebeneficiar) {
		this.selectiebeneficiar = selectiebeneficiar;
	}

	public void setTelefon(String telefon) {
		this.telefon = telefon;
	}

	public void setTip(String tip) {
		this.tip = tip;
	}

	public void setValoareestimata(String valoareestimata) {
		this.valoareestimata = valoareestimata;
	}

}
