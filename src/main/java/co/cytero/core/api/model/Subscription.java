package co.cytero.core.api.model;

public class Subscription {
}
